package app.options

import app.events.OpenWebPage
import com.elmerio.features.store.orderDetails.OrderDetailsFragment

/** Link callbacks chosen by [kind]: 14 opens an order item's file link in the in-app web page. */
class ProductOptionsClickListener(private val target: Any?, private val kind: Int) : (String) -> Unit {

    override fun invoke(url: String) {
        when (kind) {
            else -> (target as OrderDetailsFragment).sendActionToParent(OpenWebPage(url, false), false)
        }
    }
}
