package com.elmerio.models

/** Extra facts of a failed request: the session ended, or the cart moved to another id. */
data class ErrorData(
    val isAuthIssue: Boolean = false,
    val cartId: Long? = null
)
