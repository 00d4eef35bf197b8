/*
 * Turns a wish-list cell's two callback arguments into an action sent to the parent fragment. The
 * action is chosen by kind and, for the second kind, by the product's type string.
 */
package app.wishlist

import app.events.AddOrDeleteFavorites
import app.events.BookingSignal
import app.events.PostQuickAddToCart
import com.elmerio.features.store.wishList.WishListFragment

/**
 * Kind 0 toggles a product's favorite state; any other kind opens a booking for "booking"
 * products and otherwise adds the product to the cart.
 */
class WishListToggleHandler(
    private val kind: Int,
    private val fragment: WishListFragment,
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            // p1 may be any Number and is widened to Long; p2 must be a Boolean or the cast
            // throws.
            0 ->
                fragment.sendActionToParent(
                    AddOrDeleteFavorites((p1 as Number).toLong(), p2 as Boolean),
                    false,
                )
            else -> {
                val productId = (p1 as Number).toLong()
                // A null, or any string other than "booking", falls through to a quick add to
                // cart.
                when (p2 as String?) {
                    "booking" ->
                        fragment.sendActionToParent(
                            BookingSignal(productId),
                            false,
                        )
                    else ->
                        fragment.sendActionToParent(
                            PostQuickAddToCart(productId, false),
                            false,
                        )
                }
            }
        }
    }
}
