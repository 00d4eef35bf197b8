/*
 * Opens the details screen for the quote's order in the store nav host, titled with the orders
 * page "details" word, which may be null; it takes the same route as OrderDetailsNavLambda, but
 * the id comes from the quote.
 */
package cart.state

import app.orders.BundleFactory
import com.app.cardial.R
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.models.RequestPriceQuote

class SpecialPriceSuccessNavLambda(
    val fragment: SpecialPriceSuccessSheetFragment,
    val quote: RequestPriceQuote
) : () -> Unit {
    override fun invoke() {
        val translate = fragment.languageWords.pages.orders.get("details") as kotlin.String?
        fragment.navigate(
            R.id.action_global_orderDetails,
            BundleFactory.orderDetailsArgs(
                quote.orderId,
                translate,
            ),
            R.id.nav_host_store
        )
    }

}
