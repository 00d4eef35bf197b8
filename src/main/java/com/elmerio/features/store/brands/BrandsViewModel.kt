/*
 * Holds the brands search state and runs the brands request for the current page, reporting the
 * result to the fragment as actions.
 */
package com.elmerio.features.store.brands

import app.actions.LoadingAction
import app.brands.GetBrandsSuccess
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.ProductsRepository

@HiltViewModel
class BrandsViewModel @Inject constructor(private val productsRepository: ProductsRepository) : BaseViewModel() {

    @JvmField
    var isSearching = false
    @JvmField
    var pagination = BaseModel.Pagination()

    /**
     * The page sent is whatever pagination holds at call time. A null data field is sent as an
     * empty list, and LoadingAction(false) follows when the request flow finishes.
     */
    fun searchBrands(text: String) {
        val currentPage = pagination.currentPage
        launchRequest(productsRepository.getBrands(text, currentPage), { response ->
            dispatchAction(GetBrandsSuccess(response.data ?: arrayListOf()))
        }, onFlowFinish = {
            dispatchAction(LoadingAction(false))
        })
    }


    /**
     * Sends any object as an action, unchanged.
     */
    fun setState(state: Any?) = dispatchAction(state)
}
