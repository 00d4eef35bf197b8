/*
 * Reads a gift's uploaded images and texts from JSON. url is null when the image list is null or
 * empty.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

data class GiftModel(
    @SerializedName("gift_images") val giftImages: ArrayList<ImageModel>? = null,
    @SerializedName("gift_texts") val giftTexts: ArrayList<ProductDetails.GiftIText>? = null
) {
    /** The uploaded image's address: the first gift image's. */
    val url: String? get() = giftImages?.firstOrNull()?.url
}
