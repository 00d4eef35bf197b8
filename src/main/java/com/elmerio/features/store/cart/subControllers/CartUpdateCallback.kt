/*
 * Declares two cart callbacks; the invoke operator lets an implementer be called like a function:
 * callback(itemId, notes, quantity, options).
 */
package com.elmerio.features.store.cart.subControllers

import com.elmerio.models.ProductOption

/** Receives the note written for a cart item in [WriteNoteSheetFragment], and a cart row's changed item. */
interface CartUpdateCallback {
    fun onCartItemNoteAdded(noteId: Long, text: String, attachments: ArrayList<Any>)

    operator fun invoke(itemId: Long, notes: String, quantity: Int, options: ArrayList<ProductOption>)
}
