/*
 * Reads a title, a body and an optional url nested under additional_data.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** A push notification as handed to the activity. */
data class NotificationAlert(
    val title: String? = null,
    val body: String? = null,
    @SerializedName("additional_data") val additionalData: AdditionalData? = null
) {
    /**
     * url is null when additional_data or its url key is missing.
     */
    data class AdditionalData(val url: String? = null)
}
