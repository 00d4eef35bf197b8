/*
 * A store brand that can be put into a Bundle.
 */
package com.elmerio.models

data class Brand(
    val id: Long = 0,
    val name: String? = null,
    val slug_name: String? = null,
    val description: String? = null,
    val logo: String? = null,
    val banner: String? = null,
    val icon: String? = null,
    val type: String? = null
) : JsonParcelable() {

    /**
     * Widens an Int id to Long; the other fields stay null.
     */
    constructor(name: String?, slug_name: String?, id: Int) : this(id.toLong(), name, slug_name)

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Brand::class.java)
    }
}
