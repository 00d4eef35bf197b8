/*
 * Holds what the order rating screen shows and collects. That covers which rating steps are
 * enabled, earlier feedback for the store, shipping and products, the thanks message, and the
 * customer's picked stars.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/**
 * ratingStore and ratingShipping start as Rate() with a rate of 0, so they stay non-null unless
 * the JSON sends null.
 */
data class OrderDetailsRating(
    @SerializedName("testimonials_enabled") val testimonialsEnabled: Boolean = false,
    @SerializedName("shipping_enabled") val shippingEnabled: Boolean = false,
    @SerializedName("products_enabled") val productsEnabled: Boolean = false,
    var store: Feedback? = null,
    var shipping: Shipping? = null,
    val products: ArrayList<ProductRating>? = null,
    @SerializedName("thanks_message") val thanksMessage: String? = null,
    @SerializedName("rating_store") val ratingStore: Rate? = Rate(),
    @SerializedName("rating_shipping") val ratingShipping: Rate? = Rate()
) {
    /** Stars the customer picked for a step. */
    data class Rate(var rate: Int = 0)

    data class Feedback(val feedback: String? = null, val rating: Float? = null)

    data class Shipping(val company: String? = null, val feedback: String? = null, val rating: Float? = null)

    /**
     * rating comes from the JSON as a Float. rate, which defaults to 0, and feedback are both
     * mutable.
     */
    data class ProductRating(
        val id: Long? = null,
        val product: Product? = null,
        var feedback: String? = null,
        val rating: Float? = null,
        var rate: Int = 0
    )
}
