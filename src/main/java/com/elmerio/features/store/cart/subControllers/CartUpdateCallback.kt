package com.elmerio.features.store.cart.subControllers

/** Receives the note written for a cart item in [WriteNoteSheetFragment]. */
interface CartUpdateCallback {
    fun onCartItemNoteAdded(noteId: Long, text: String, attachments: ArrayList<Any>)
}
