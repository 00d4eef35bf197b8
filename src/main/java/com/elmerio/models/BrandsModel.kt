package com.elmerio.models

import com.google.gson.annotations.SerializedName

/**
 * Only the brand fields needed for a list; the id defaults to 0.
 */
data class BrandsModel(
    @SerializedName("id") val brandId: Long = 0,
    val name: String? = null,
    @SerializedName("slug_name") val slugName: String? = null,
    val logo: String? = null
)
