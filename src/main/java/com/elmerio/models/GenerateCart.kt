/*
 * Holds a cart's id, its item count and an assign flag read from JSON.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class GenerateCart(
    @SerializedName("cart_id") var cartId: Long? = null,
    var count: Int = 0,
    var assign: Boolean = false
)
