/*
 * Holds an image's id and a writable address, parcelled as Gson JSON.
 */
package com.elmerio.models

data class ImageModel(
    val id: Long? = null,
    var url: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ImageModel::class.java)
    }
}
