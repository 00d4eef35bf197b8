/*
 * Order id (key order_id, default 0) and message; the static CREATOR field rebuilds it from a
 * Parcel.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class RequestPriceQuote(
    @SerializedName("order_id") val orderId: Long = 0,
    val message: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(RequestPriceQuote::class.java)
    }
}
