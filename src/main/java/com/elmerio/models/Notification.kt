/*
 * Models an in-app notification. The type field holds a Target: its name says what the
 * notification refers to (order, product, rating or campaign), and its ids point at that item. A
 * campaign may carry a product to buy.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class Notification(
    val id: Long? = null,
    val type: Target = Target(),
    val campaign: Campaign? = null,
    val status: Order.Status? = null,
    val note: String? = null,
    val color: String? = null,
    @SerializedName("ago_time") val agoTime: String? = null,
    @SerializedName("hex_icon") val hexIcon: String? = null
) {
    /**
     * The JSON uses the lower-case names; any other string reads as null.
     */
    enum class Type {
        @SerializedName("order") Order,
        @SerializedName("product") Product,
        @SerializedName("rating") Rating,
        @SerializedName("campaign") Campaign
    }

    enum class TargetType {
        @SerializedName("buy_product") TargetBuyProduct
    }

    /**
     * Defaults to an empty Target, so a missing type key leaves an empty Target rather than null.
     */
    data class Target(
        val name: Type? = null,
        val id: Long? = null,
        @SerializedName("reference_id") val referenceId: Long? = null
    )

    data class Campaign(
        val title: String? = null,
        val content: String? = null,
        @SerializedName("target_type") val targetType: TargetType? = null,
        @SerializedName("target_product") val targetProduct: Product? = null
    )
}
