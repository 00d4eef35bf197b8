package com.elmerio.features.store.productDetails

import app.cache.CartRepository
import app.cache.ProductsRepository
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.prefs.CartPreferences
import app.events.NavigateToCheckout
import javax.inject.Inject
import productdetails.GetGiftInformation
import productdetails.GetProductComments
import productdetails.ProductType
import app.options.UploadFileSuccess
import app.options.UploadImageOptionSuccess
import options.ProductOptionRefreshAction
import okhttp3.MultipartBody
import java.io.File

@HiltViewModel
class ProductDetailsViewModel @Inject constructor(
    val productsRepository: ProductsRepository,
    val cartRepository: CartRepository,
    val cartShared: CartPreferences
) : BaseViewModel() {

    /** The gift button's fetch: the product's gift texts and images, handed to the page as [GetGiftInformation]. */
    fun loadProduct(productId: Long) {
        launchRequest(productsRepository.getGiftInformation(productId), { r -> dispatch(GetGiftInformation(r.data?.giftImages, r.data?.giftTexts)) })
    }

    /** The gift handler's fetch (GiftTextsClickHandler, before the gift texts are loaded): the gift button's fetch. */
    fun getProductOptions(productId: Long) = loadProduct(productId)

    /** The cart as the store holds it now (ProductDetailsActions kind 1). */
    fun fetchCart() {
        launchRequest(cartRepository.fetchCart(cartShared.getCartId().toLong(), true), { })
    }

    /** A signed-in customer's request, sent with their own contact details (QuickCheckoutHandler). */
    fun addToNotifyMe(productId: Long, country: String, mobile: String, email: String, name: String?) =
        submitNotifyRequest(productId, country, mobile, email, name.orEmpty())

    /** Sends a comment on the product, then reloads the comments preview (page 1, three items). */
    fun addComment(productId: Long, comment: String) {
        launchRequest(productsRepository.sendComment(productId, comment), { _ ->
            launchRequest(productsRepository.getProductComments(productId, 1, 3), { r -> dispatch(GetProductComments(r.data ?: arrayListOf())) })
        })
    }

    /** The product's size guides, handed to the page as [ProductType] (which opens the size guide sheet). */
    fun getSizeGuides(productId: Long) {
        launchRequest(productsRepository.getSizeGuides(productId), { r -> dispatch(ProductType(r.data ?: arrayListOf())) })
    }

    fun submitNotifyRequest(productId: Long, code: String, mobile: String, email: String, name: String) {
        // The repository takes a list of ids, so the single product is wrapped in a one-element
        // list.
        val productsIds = arrayListOf(productId)
        launchRequest(productsRepository.requestAvailabilityNotify(productsIds, code, mobile, email, name), { })
    }

    /** An image option's picked image (FileUploadCoroutine), sent for option [optionId]; the page gets its path as [UploadImageOptionSuccess]. */
    fun uploadAttachment(optionId: Long, file: File, name: String) {
        launchRequest(cartRepository.uploadFile(optionId, file, name), { r -> dispatch(UploadImageOptionSuccess(r.data?.get("filePath")?.asString.orEmpty())) })
    }

    /**
     * A file option's picked file (UploadImageCoroutine), sent as [body], which reports its progress to the option; the page
     * gets its path as [UploadFileSuccess], or on failure clears the option ([ProductOptionRefreshAction]) and shows the error.
     */
    fun addFileAttachment(productId: Long, file: File, fileName: String, body: MultipartBody) {
        launchRequest(cartRepository.uploadFileWithProgress(productId, file, fileName, body),
            { r -> dispatch(UploadFileSuccess(r.data?.get("filePath")?.asString.orEmpty())) },
            { e -> dispatch(ProductOptionRefreshAction); onErrorRequest(e) })
    }

    fun quickCheckout(email: String) {
        launchRequest(cartRepository.quickCheckout(email), { response ->
            dispatchAction(NavigateToCheckout(url = response.data?.get("url")?.asString.orEmpty()))
        })
    }
}
