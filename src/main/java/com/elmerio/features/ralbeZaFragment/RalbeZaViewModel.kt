package com.elmerio.features.ralbeZaFragment

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.cache.AuthRepository
import app.cache.CartRepository
import app.cache.ProductsRepository
import app.cache.StoreRepository
import app.prefs.CartPreferences
import app.prefs.CategoriesPreferences
import app.prefs.SessionStore
import app.events.AssignCart
import app.events.DispatchLambda
import app.events.RefreshCartBadge

@HiltViewModel
class RalbeZaViewModel @Inject constructor(
    val storeRepository: StoreRepository,
    val authRepository: AuthRepository,
    val cartRepository: CartRepository,
    val cartIdShared: CartPreferences,
    val userShared: SessionStore,
    val categoriesShared: CategoriesPreferences,
    val productsRepository: ProductsRepository,
) : BaseViewModel() {
    /**
     * Without a cart id a new cart is generated; its success refreshes the cart tab's badge, errors are ignored.
     */
    fun loadCart() {
        launchRequest(cartRepository.generateCart(), { dispatchDelegate(RefreshCartBadge) }, { })
    }

    /**
     * query and getData are accepted here but only cartId and forceLoadCart are passed to
     * fetchCart.
     */
    fun loadCart(cartId: Any, forceLoadCart: Boolean, query: String?, getData: Boolean) {
        launchRequest(cartRepository.fetchCart(cartId.toString().toLong(), forceLoadCart), { dispatchDelegate(RefreshCartBadge); dispatchDelegate(AssignCart) }, { })
    }

    /** The store's categories for the header's category strip: kept, then sent to the host as GetCategories. */
    fun loadCategories() {
        launchRequest(storeRepository.fetchCategories(), { response ->
            categoriesShared.saveCategories(ArrayList(response.data.orEmpty()))
            DispatchLambda(this, 0)()
        })
    }
}
