/*
 * Runs the wishlist request through BaseViewModel.launchRequest, passing the isSwipeToRefresh flag
 * to the repository and handing the result to a WishListLoadHandler bound to this view model. The
 * fragment calls it with false on open and resume, and with true on "wishlist_changed".
 */
package com.elmerio.features.store.wishList

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.CartRepository
import app.cache.ProductsRepository
import app.wishlist.WishListLoadHandler

@HiltViewModel
class WishListViewModel @Inject constructor(
    private val productsRepository: ProductsRepository,
    cartRepository: CartRepository
) : BaseViewModel() {


    fun fetchWishlist(isSwipeToRefresh: Boolean) {
        launchRequest(
            fetchRequest = productsRepository.getMyWishlistProducts(isSwipeToRefresh),
            handleSuccess = WishListLoadHandler(this)
        )
    }
}
