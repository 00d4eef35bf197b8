package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** A page of a category's products with its sort options. */
data class ProductsCategory(
    val id: String? = null,
    val name: String? = null,
    val products: ArrayList<Product>? = null,
    @SerializedName("sort_options") val sortOptions: ArrayList<SortOption>? = null,
    val pagination: BaseModel.Pagination? = null
) : JsonParcelable() {
    data class SortOption(
        val key: String? = null,
        val name: String? = null
    )

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ProductsCategory::class.java)
    }
}
