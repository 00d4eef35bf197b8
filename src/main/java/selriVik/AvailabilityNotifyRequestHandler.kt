/*
 * Two-argument callback that wraps a product id and its availability-notify data in an
 * OpenNotifyMeSheet action. It sends that action to the fragment's parent together with the
 * fragment's isTabletLazy value.
 */
package selriVik

import app.events.OpenNotifyMeSheet
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

class AvailabilityNotifyRequestHandler(
    @JvmField val fragment: ProductsCategoryFragment,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val productId = (p1 as Number).toLong()
        val notifyMe = p2 as Product.AvailabilityNotify
        OpenNotifyMeSheet(productId, notifyMe).let { action ->
            fragment.sendActionToParent(action, fragment.isTabletLazy)
        }
        return Unit
    }
}
