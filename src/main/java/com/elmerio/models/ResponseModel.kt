package com.elmerio.models

import java.io.Serializable

/** A reply holding one object in [data]. */
data class ResponseModel<T>(
    val data: T? = null,
    val message: String? = null
) : Serializable
