package com.elmerio.features.store.cart

import cart.state.GetCartItemsCountSuccess
import cart.GetCartSuccess
import cart.ItemDeleted
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.CartPreferences
import app.prefs.SessionStore
import app.cache.CartRepository
import app.cache.ProductsRepository

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository, private val productsRepository: ProductsRepository,
    private val userShared: SessionStore, private val cartShared: CartPreferences
) : BaseViewModel() {
	
	fun removeItem(itemId: Long) {
		launchRequest(cartRepository.deleteItem(itemId), {
			dispatchAction(ItemDeleted())
		})
	}
	
	
	fun fetchCart() {
		launchRequest(cartRepository.getCart(), { response ->
			response.data?.cartData?.let {
				dispatchAction(GetCartSuccess(it))
			}
		})
	}
	
	fun updateCartCount(){
		// -1 is sent when no cart is stored, which keeps it apart from a real count of zero.
		val cartCount = cartRepository.cartShared.getCart()?.count ?: -1
		dispatchAction(GetCartItemsCountSuccess(cartCount))
	}
	
	fun clearCart() {
		// After clearing, the cart is fetched again so observers get the new state.
		launchRequest(cartRepository.clearCart(), {
			fetchCart()
		})
	}
}
