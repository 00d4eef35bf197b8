/*
 * Opens the order details screen for a tapped order id, titled with the orders page's "details"
 * text from the language data.
 */
package app.ralbeza

import app.orders.BundleFactory
import com.app.cardial.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

class OrderDetailsNavigator(
    private val fragment: RalbeZaFragment,
) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?) {
        val lang = fragment.languageWords
        // Any Number works, so an Int 42 becomes 42L; other types throw.
        val orderId = (param1 as Number).toLong()
        val title =
            lang.pages.orders["details"] as String?
        val args = BundleFactory.orderDetailsArgs(orderId, title)
        fragment.navigate(R.id.action_global_orderDetails, args, R.id.nav_host_store)
    }
}
