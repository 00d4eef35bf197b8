/*
 * A brand's page: the brand, its products, and paging that starts at page 1.
 */
package com.elmerio.models

data class BrandDetails(
    val brand: Brand? = null,
    val products: ArrayList<Product>? = null,
    val pagination: BaseModel.Pagination = BaseModel.Pagination()
)
