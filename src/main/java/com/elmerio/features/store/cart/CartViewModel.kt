/*
 * Runs the cart's server requests through CartRepository and reports each result to the fragment
 * as an action. Most changes (quantity, note, purchase condition, exchange cancel, clearing) call
 * fetchCart when they succeed, so the screen always gets a fresh cart from the server. Other
 * requests (coupon, special price, offers, loyalty, product) dispatch their own result actions.
 * updateCartCount reads the stored cart only and makes no request.
 */
package com.elmerio.features.store.cart

import cart.state.GetCartItemsCountSuccess
import cart.state.GetCartItemsSuccess
import cart.ItemDeleted
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.prefs.CartPreferences
import app.prefs.SessionStore
import app.cache.CartRepository
import app.cache.ProductsRepository
import app.events.NavigateToCheckout
import app.prefs.CurrencyPreferences
import cart.state.GetSpecialOfferSuccess
import cart.state.OnGetLoyaltyProgramSuccess
import cart.state.PostAddCouponSuccess
import cart.state.RequestSpecialPriceSuccess
import com.elmerio.models.CartModel
import com.elmerio.domain.responseHandler.ApplicationError
import com.elmerio.models.LoyaltyProgram

@HiltViewModel
class CartViewModel @Inject constructor(
    private val cartRepository: CartRepository, private val productsRepository: ProductsRepository,
    private val userShared: SessionStore, private val cartShared: CartPreferences
) : BaseViewModel() {
	
	/**
	 * Dispatches ItemDeleted only and does not refetch the cart.
	 */
	fun removeItem(itemId: Long) {
		launchRequest(cartRepository.deleteItem(itemId), {
			dispatchAction(ItemDeleted())
		})
	}
	
	
	fun fetchCart() {
		launchRequest(cartRepository.getCart(), { response ->
			response.data?.let {
				dispatchAction(GetCartItemsSuccess(it))
			}
		}, { error ->
			onErrorRequest(error)
			// A cart the store no longer opens (FORBIDDEN once its order is placed) is not shown: the host makes a new, empty one.
			if ((error as? ApplicationError)?.errorCode == 403) dispatchAction(GetCartItemsSuccess(CartModel()))
		})
	}
	
	fun updateCartCount(){
		// Read from the locally stored cart; -1 means no cart is stored.
		val cartCount = cartRepository.cartShared.getCart()?.count ?: -1
		dispatchAction(GetCartItemsCountSuccess(cartCount))
	}
	
	fun clearCart() {
		// Refetches afterwards so the emptied cart comes from the server.
		launchRequest(cartRepository.clearCart(), {
			fetchCart()
		})
	}

	val repository: CartRepository get() = cartRepository

	/**
	 * A new CurrencyPreferences is built on each call from the cart preferences' context.
	 */
	fun getCurrency(): String = CurrencyPreferences(cartShared.context).getCurrencyCode()

	fun updateProductQuantity(id: Long, quantity: Int) {
		launchRequest(cartRepository.updateQuantity(id, quantity), { fetchCart() })
	}

	fun checkPurchaseCondition(condition: Any?) {
		launchRequest(cartRepository.checkPurchaseCondition(condition), { fetchCart() })
	}

	fun checkout() {
		// The payment URL is read from the response's "payment_url" entry; a missing entry or null
		// data gives an empty string.
		launchRequest(cartRepository.checkout(), { response ->
			dispatchAction(NavigateToCheckout(url = response.data?.get("payment_url")?.asString.orEmpty()))
		})
	}

	fun postAddCoupon(code: String, isFunctional: Boolean?, isDeactivate: Boolean) {
		launchRequest(cartRepository.addCoupon(code, isFunctional, isDeactivate), { response ->
			response.data?.let { dispatchAction(PostAddCouponSuccess(it)) }
		})
	}

	/**
	 * Sends the same coupon request as postAddCoupon, and its result also arrives as
	 * PostAddCouponSuccess.
	 */
	fun requestPriceQuote(code: String, isFunctional: Boolean?, isDeactivate: Boolean) = postAddCoupon(code, isFunctional, isDeactivate)

	/** Asks the store for a special price on the cart; the quote it makes comes back as RequestSpecialPriceSuccess. */
	fun requestSpecialPrice() {
		launchRequest(cartRepository.requestPriceQuote(), { response ->
			response.data?.let { dispatchAction(RequestSpecialPriceSuccess(it)) }
		})
	}

	fun fetchSpecialOffers(cart: CartModel?) {
		// Null data is sent as an empty list, so the fragment always gets a list.
		launchRequest(cartRepository.getSpecialOffers(), { dispatchAction(GetSpecialOfferSuccess(it.data ?: arrayListOf())) })
	}

	fun fetchLoyalty(cart: CartModel?) {
		launchRequest(cartRepository.getLoyaltyProgram(), { response ->
			response.data?.let { dispatchAction(OnGetLoyaltyProgramSuccess(it)) }
		})
	}

	fun performCancelExchange(loyaltyProgram: LoyaltyProgram) {
		launchRequest(cartRepository.cancelExchange(), { fetchCart() })
	}

	/** The coupon code the checkout went with. */
	var couponCode: String? = null
		private set

	/** Checks the cart out with [code] (CartTotalLambda's checkout passes none). */
	fun applyCoupon(code: String?) {
		// Stored before the request starts, so the code is set even if checkout fails.
		couponCode = code
		checkout()
	}

	fun loadLoyalty() = fetchLoyalty(null)

	fun navigateToProductDetails(id: Long) {
		// The product model itself is dispatched as the action.
		launchRequest(productsRepository.getProduct(id), { response -> response.data?.let { dispatchAction(it) } })
	}

	fun updateNote(id: Long, quantity: Int, note: String) {
		// The repository takes quantity before id, plus the note and a null last argument; the
		// cart is refetched on success.
		launchRequest(cartRepository.updateCart(quantity, id, note, null), { fetchCart() })
	}
}
