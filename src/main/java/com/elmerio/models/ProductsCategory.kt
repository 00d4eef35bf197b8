/*
 * Holds one page of products for a category or tag, with its sort choices and pagination, and
 * parcels as Gson JSON. data and SortOption.id are read-only aliases of products and key.
 */
package com.elmerio.models

import com.google.gson.annotations.SerializedName

/** A page of a category's products with its sort options. */
data class ProductsCategory(
    val id: String? = null,
    val name: String? = null,
    val products: ArrayList<Product>? = null,
    @SerializedName("sort_options") val sortOptions: ArrayList<SortOption>? = null,
    val pagination: BaseModel.Pagination? = null,
    val category: Category? = null,
    val tag: Tag? = null
) : JsonParcelable() {
    /** The page's products. */
    val data: ArrayList<Product>? get() = products

    data class SortOption(
        val key: String? = null,
        val name: String? = null
    ) {
        /** The sort_by value of this option. */
        val id: String? get() = key
    }

    /**
     * Only the page title is read from the category.
     */
    data class Category(@SerializedName("page_title") val pageTitle: String? = null)

    /**
     * The tag supplies only its name.
     */
    data class Tag(val name: String? = null)

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(ProductsCategory::class.java)
    }
}
