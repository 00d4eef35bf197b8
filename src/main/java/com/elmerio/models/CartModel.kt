/*
 * The cart as the server reports it. Every part is nullable, so an absent key reads as null. The
 * type enums match JSON names exactly, so a value Gson can't match reads as null.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class CartModel(
    val id: Long? = null,
    val items: ArrayList<ProductDetails>? = null,
    @SerializedName("cart_total") val cartTotal: Price? = null,
    @SerializedName("free_shipping") val freeShipping: FreeShipping? = null,
    @SerializedName("loyalty_program") val loyaltyProgram: LoyaltyProgram? = null,
    val coupon: Coupon? = null,
    @SerializedName("has_out_of_stock_item") val hasOutOfStockItem: Boolean? = null,
    /** The units the cart holds (the store host's cart badge). */
    val count: Int? = null
) : JsonParcelable() {

    /**
     * Lowercase names so that Gson matches the JSON values as they are written.
     */
    enum class CouponType { percentage, fixed }

    /**
     * amount is kept as text, while value holds the number.
     */
    data class Coupon(
        val code: String? = null,
        val type: CouponType? = null,
        val amount: String? = null,
        val value: Double? = null
    )

    /**
     * remainingToFreeShipping reads from the "remaining" key.
     */
    data class FreeShipping(
        @SerializedName("has_free_shipping") val hasFreeShipping: Boolean? = null,
        @SerializedName("remaining") val remainingToFreeShipping: Price? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(CartModel::class.java)
    }
}
