package com.elmerio.models

import java.io.Serializable

/** A reply holding a page of a list in [data]. */
data class ResponseListModel<T>(
    val data: ArrayList<T>? = null,
    val message: String? = null,
    val pagination: BaseModel.Pagination? = null
) : Serializable
