package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** Extra facts of a failed request: the session ended, or the cart moved to another id. */
data class ErrorData(
    val isAuthIssue: Boolean = false,
    val cartId: Long? = null,
    @SerializedName("new_cart_id") val newCartId: Long? = null
)
