/*
 * An order to rate: its id and its reference_id, held as realId. Parcels as Gson JSON.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class OrderRating(
    val id: Long? = null,
    @SerializedName("reference_id") val realId: Long? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(OrderRating::class.java)
    }
}
