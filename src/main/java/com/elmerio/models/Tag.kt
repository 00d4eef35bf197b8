package com.elmerio.models

data class Tag(
    val id: Long? = null,
    val name: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Tag::class.java)
    }
}
