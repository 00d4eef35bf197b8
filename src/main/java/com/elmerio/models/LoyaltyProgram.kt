/*
 * Models the customer's loyalty account as Gson reads it: the points balance, the tasks that earn
 * points, the prizes and conditions, and the prize chosen on the cart. The account and its prizes
 * parcel as Gson JSON. Point is plain Serializable, which its simple fields allow.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class LoyaltyProgram(
    /** The customer's points. */
    val points: Long? = null,
    /** The tasks that earn points. */
    @SerializedName("points_ways") val pointsWays: ArrayList<Point>? = null,
    val prizes: ArrayList<PrizeItem>? = null,
    val conditions: ArrayList<Condition>? = null,
    /** The prize the points were exchanged for on the cart. */
    val prize: PrizeItem? = null
) : JsonParcelable() {

    /**
     * Matched by exact upper-case name; an unknown key gives a null Point.key.
     */
    enum class PointType { SHARE_STORE, COMPLETE_PROFILE, PURCHASE, RATE_STORE }

    data class Point(
        val id: Long? = null,
        val key: PointType? = null,
        val name: String? = null,
        val icon: String? = null,
        val points: Int? = null,
        @SerializedName("is_completed") val isCompleted: Boolean? = null,
        @SerializedName("share_store_url") val shareStoreUrl: String? = null
    ) : java.io.Serializable

    data class Condition(
        val name: String? = null,
        val points: Int? = null
    )

    /**
     * Has its own CREATOR, so a single prize can be parcelled apart from the account.
     */
    data class PrizeItem(
        val id: Long? = null,
        val title: String? = null,
        val type: String? = null,
        val points: Int? = null,
        @SerializedName("product_id") val productID: Long? = null,
        @SerializedName("is_product_available") val isProductAvailable: Boolean? = null,
        val features: ProductDetails.Features? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(PrizeItem::class.java)
        }
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(LoyaltyProgram::class.java)
    }
}
