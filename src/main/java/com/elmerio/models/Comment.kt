/*
 * A user comment with its rating, which can be put into a Bundle.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/**
 * rating is a Float and is null when absent.
 */
data class Comment(
    val id: Long? = null,
    val name: String? = null,
    val comment: String? = null,
    val rating: Float? = null,
    @SerializedName("created_at") val createdAt: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Comment::class.java)
    }
}
