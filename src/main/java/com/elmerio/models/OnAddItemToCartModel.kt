/*
 * Reads the cart id and count from JSON; both are null when absent.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class OnAddItemToCartModel(
    @SerializedName("cart_id") val cartId: Long? = null,
    val count: Int? = null
)
