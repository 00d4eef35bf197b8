package com.elmerio.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A blog article as listed. */
data class BlogArticle(
    val id: String? = null,
    val name: String? = null,
    val summary: String? = null,
    val author: String? = null,
    @SerializedName("created_at") val createdAt: String? = null,
    val image: String? = null,
    val type: String? = null,
    val icon: Int? = null
) : Serializable
