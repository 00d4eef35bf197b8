/*
 * Loads a brand's products one page at a time. Each success replaces pagination with the one from
 * the response, so the next call requests whatever page that reports. isLoading is set before the
 * request starts and cleared on success, and the fragment's scroll listener reads it to avoid
 * firing duplicate loads.
 */
package com.elmerio.features.store.brandDetails

import branddetails.BrandDetailsAction
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.ProductsRepository

@HiltViewModel
class BrandDetailsViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
) : BaseViewModel() {

    var pagination = BaseModel.Pagination()
    var isLoading = false

    fun loadProducts(brandId: String) {
        val currentPage = pagination.currentPage
        launchRequest(
            request = productsRepository.brandProducts(brandId, currentPage),
            beforeStartCallback = {
                isLoading = true
            }) { result ->
            isLoading = false
            pagination = result.pagination
            sendAction(BrandDetailsAction(result.products.orEmpty(), result.brand))
        }
    }
}
