/*
 * Models a customer order with its date, status, pending-payment state, total and item names. The
 * order, its date and its status each parcel as Gson JSON.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/**
 * isPendingPayment and paymentDeadline default to false and 0 when their keys are missing.
 */
data class Order(
    val id: Long? = null,
    @SerializedName("reference_id") val referenceId: Long? = null,
    val date: Date? = null,
    val status: Status? = null,
    @SerializedName("is_pending_payment") val isPendingPayment: Boolean? = false,
    @SerializedName("pending_payment_ends_at") val paymentDeadline: Long? = 0,
    val total: Price? = null,
    @SerializedName("order_items") val orderItems: ArrayList<OrderItem>? = null
) : JsonParcelable() {

    /**
     * The date text and timezone stay as strings; nothing here parses them.
     */
    data class Date(
        val date: String? = null,
        @SerializedName("timezone") val timezone: String? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(Date::class.java)
        }
    }

    data class Status(
        val id: String? = null,
        val name: String? = null,
        val color: String? = null
    ) : JsonParcelable() {
        companion object {
            @JvmField
            val CREATOR = JsonParcelCreator(Status::class.java)
        }
    }

    /**
     * Not parcelable itself; it travels inside the order's JSON.
     */
    data class OrderItem(
        val name: String? = null,
        val quantity: Int? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Order::class.java)
    }
}
