package com.elmerio.models

import java.io.Serializable

/** A tag on a blog article. */
data class BlogTag(
    val id: String? = null,
    val name: String? = null
) : Serializable
