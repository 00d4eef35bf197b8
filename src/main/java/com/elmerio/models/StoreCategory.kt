package com.elmerio.models

data class StoreCategory(
    val id: Long? = null,
    var name: String? = null,
    val items: ArrayList<StoreCategory>? = null,
    var isOpen: Boolean = false
) : JsonParcelable() {
    /** The numeric id a category's products are requested by. */
    val numId: Long? get() = id

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(StoreCategory::class.java)
    }
}
