/*
 * Models one line of an order: the product, quantity, chosen options, codes, amounts, files and
 * reservations. The line is parcelled as a single Gson JSON string.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class OrderProduct(
    val id: Long? = null,
    val product: Product? = null,
    val quantity: Int? = null,
    val options: ArrayList<Option>? = null,
    val codes: ArrayList<Code>? = null,
    val amounts: Amounts? = null,
    val files: ArrayList<Files>? = null,
    @SerializedName("product_reservations") val productReservations: ArrayList<Reservation>? = null
) : JsonParcelable() {

    /**
     * value is Any?, so Gson fills it with a String, a Double for numbers, a list or a map,
     * depending on the JSON.
     */
    data class Option(
        val id: Long? = null,
        val name: String? = null,
        val type: String? = null,
        val value: Any? = null,
        @SerializedName("map_description") val mapDescription: String? = null
    ) {
        /**
         * An id and name pair. Gson never builds it from value, which stays Any?, so a caller must
         * convert.
         */
        data class Value(
            val id: Long? = null,
            val name: String? = null
        )
    }

    data class Code(val code: String? = null)

    data class Amounts(
        @SerializedName("price_without_tax") val priceWithoutTax: Price? = null,
        val total: Price? = null
    )

    data class Files(
        val name: String? = null,
        val url: String? = null
    )

    data class Reservation(
        val day: String? = null,
        val from: String? = null,
        val to: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(OrderProduct::class.java)
    }
}
