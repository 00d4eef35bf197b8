package app.options

import app.events.OpenWebPage
import com.elmerio.features.store.orderDetails.OrderDetailsFragment

/**
 * Callbacks chosen by [kind]: 14 opens an order item's file link in the in-app web page; 16 is the
 * options view's available-quantity callback, which nothing on the details screen reports yet.
 */
class ProductOptionsClickListener(private val target: Any?, private val kind: Int) : (String) -> Unit, (Any?, Any?) -> Unit {

    override fun invoke(url: String) {
        when (kind) {
            else -> (target as OrderDetailsFragment).sendActionToParent(OpenWebPage(url, false), false)
        }
    }

    override fun invoke(option: Any?, quantity: Any?) = Unit
}
