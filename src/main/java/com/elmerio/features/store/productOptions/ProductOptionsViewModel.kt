package com.elmerio.features.store.productOptions

import android.net.Uri
import com.elmerio.bases.BaseViewModel
import com.elmerio.features.store.productOptions.views.OptionsView
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.CartRepository
import app.options.UploadImageOptionSuccess
import options.ProductOptionAddedAction

/**
 * The options sheet's cart calls; the other upload and submit calls come from BaseViewModel.
 */
@HiltViewModel
class ProductOptionsViewModel @Inject constructor(
    val cartRepository: CartRepository
) : BaseViewModel() {

    /** Each picked media item is shown on its option by its content address. */
    fun uploadMediaOption(uris: List<Uri>) {
        uris.forEach { dispatchAction(UploadImageOptionSuccess(it.toString())) }
    }

    /** Adds the product to the cart with its options (each holding its chosen values) and quantity. */
    fun submitProductOptions(container: OptionsView.SubmitContainer?) {
        container ?: return
        launchRequest(
            cartRepository.addToCart(container.productId, container.quantity, container.options),
            onSuccess = { dispatchAction(ProductOptionAddedAction) }
        )
    }
}
