package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class SpecialOffer(
    val id: Long? = null,
    val title: String? = null,
    @SerializedName("end_date") val endDate: String? = null,
    @SerializedName("offer") val offerModel: OfferModel? = null
) : JsonParcelable() {

    data class OfferModel(
        val products: ArrayList<Product>? = null,
        val tags: ArrayList<Tag>? = null,
        @SerializedName("discounts_table") val discountsTable: ArrayList<Discount>? = null
    )

    data class Discount(
        val quantity: Int? = null,
        val discount: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(SpecialOffer::class.java)
    }
}
