package com.elmerio.models

/** Extra facts of a failed request: the session ended, or the cart moved to another id. */
data class ErrorData(
    val isAuthIssue: Boolean = false,
    val cartId: Long? = null
) {
    /** The id a 303 moves the cart to: the interceptor sets it as cartId, the activity reads it here. */
    val newCartId: Long? get() = cartId
}
