/*
 * Models a product as list screens show it: prices, promotion, brand, rating, favourite state and
 * stock, parcelled as Gson JSON. The hide helpers turn missing or zero counts into visibility
 * decisions for its views.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** A product as listed in grids, carousels and search results. */
data class Product(
    val id: Long = 0,
    val name: String? = null,
    val type: String? = null,
    val sku: String? = null,
    val thumbnail: String? = null,
    val images: ArrayList<ProductDetails.Image>? = null,
    @SerializedName("regular_price") val regularPrice: Price? = null,
    @SerializedName("sale_price") val salePrice: Price? = null,
    @SerializedName("starting_price") val startingPrice: Price? = null,
    @SerializedName("has_special_price") val hasSpecialPrice: Boolean? = null,
    val promotion: ProductDetails.Promotion? = null,
    val brand: Brand? = null,
    val calories: Double? = null,
    val rating: ProductDetails.Rating? = null,
    val favorite: Favorite? = null,
    @SerializedName("included_tax") val includedTax: Boolean? = null,
    val quantity: Int? = null,
    @SerializedName("sold_quantity") val soldQuantity: Int? = null,
    val features: ProductDetails.Features? = null
) : JsonParcelable() {

    /**
     * Hides when the rating or its count is null, or the count is 0; a count of 1 shows.
     */
    fun hideRatingContainer(): Boolean = (rating?.count ?: 0) < 1

    /**
     * Applies the same rule to soldQuantity: null or 0 hides, and 1 or more shows.
     */
    fun hideSoldQuantityView(): Boolean = (soldQuantity ?: 0) < 1

    /**
     * Only null hides; a quantity of 0 still shows.
     */
    fun hideRemainingQuantity(): Boolean = quantity == null

    /**
     * Holds a Product itself, so it nests inside the parent's JSON when parcelled.
     */
    data class Favorite(
        val id: Long? = null,
        val status: Boolean? = null,
        val product: Product? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(Favorite::class.java)
        }
    }

    /** Which channels offer a back-in-stock notice. */
    data class AvailabilityNotify(
        val email: Boolean? = null,
        val sms: Boolean? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(AvailabilityNotify::class.java)
        }
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Product::class.java)
    }
}
