/*
 * Takes an order id, looks up the translated "details" title in the orders page words, which may
 * be null, and navigates to the order details destination inside the store nav host.
 */
package cart.state

import app.orders.BundleFactory
import com.app.cardial.R
import com.elmerio.features.store.cart.CartFragment

class OrderDetailsNavLambda(val fragment: CartFragment) : (Long) -> Unit {
    override fun invoke(orderId: Long) {
        val title =
            fragment.getLanguageWords().pages.orders.get("details") as kotlin.String?
        fragment.navigate(
            R.id.action_global_orderDetails,
            BundleFactory.orderDetailsArgs(
                orderId,
                title
            ), R.id.nav_host_store
        )
    }
}
