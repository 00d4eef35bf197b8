package com.elmerio.features.store.qrCode

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.ProductsRepository
import app.actions.LoadingAction
import app.callbacks.DelegatingCallback

/**
 * The repository is injected but no request is issued from here yet.
 */
@HiltViewModel
class QrCodeViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
) : BaseViewModel() {

    fun reset() = sendAction(LoadingAction(false))

    /** Searches the first page of products for [text]; the result arrives as a ProductsLoadedAction. */
    fun searchProducts(text: String) {
        launchRequest(productsRepository.searchProducts(text, null, 1), DelegatingCallback(this, 29))
    }
}
