/*
 * Function object that runs one cart-fragment action picked by index: 0 asks the parent to retry,
 * 1 and 3 reload the cart, 2 and 4 clear it, and any other index returns the user's currency
 * symbol instead of Unit.
 */
package cart.state

import app.events.CartRetryAction
import com.elmerio.features.store.cart.CartFragment

class CartActionLambda(val fragment: CartFragment, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> {
                fragment.sendActionToParent(CartRetryAction, false)
            }

            1 -> {
                fragment.createViewModel().fetchCart()
            }

            2 -> {
                fragment.createViewModel().clearCart()
            }

            3 -> {
                fragment.createViewModel().fetchCart()
            }

            4 -> {
                fragment.createViewModel().clearCart()
            }

            else -> {
                return fragment.userCurrency.getCurrencySymbol()
            }
        }
        return Unit
    }
}
