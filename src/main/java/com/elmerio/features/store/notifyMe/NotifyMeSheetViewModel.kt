package com.elmerio.features.store.notifyMe

import app.cache.ProductsRepository
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.BaseModel
import app.callbacks.DelegatingCallback

/**
 * Holds only the products repository; loading state reaches the sheet as actions.
 */
class NotifyMeSheetViewModel(private val productsRepository: ProductsRepository) :
    BaseViewModel() {

    /** Asks to be told when the product (or its option) is back; the reply goes to DelegatingCallback kind 13. */
    fun notifyMe(productId: Long, optionId: Long?, code: String, mobile: String, email: String) =
        launchRequest(productsRepository.notifyMe(productId, optionId, code, mobile, email)) { r ->
            DelegatingCallback(this, 13).invoke(BaseModel(r.message))
        }
}
