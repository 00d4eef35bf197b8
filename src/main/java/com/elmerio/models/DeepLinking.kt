/*
 * Describes where a deep link leads: a target kind plus an id or checkout address. It parcels
 * itself as Gson JSON through JsonParcelCreator.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class DeepLinking(
    var id: Long = 0,
    val type: DeepLinkType? = null,
    @SerializedName("decode_id") val decodeId: String? = null,
    @SerializedName("checkout_url") val checkoutUrl: String? = null
) : JsonParcelable() {

    /**
     * Gson matches these by exact name, so the JSON must spell an entry as written, such as
     * ProductDetails; an unknown name reads as null.
     */
    enum class DeepLinkType {
        ProductDetails, CheckoutPage, HomePage, ProductCategory, Brand, TagProducts, Offers, Page, RatingDetails
    }

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(DeepLinking::class.java)
    }
}
