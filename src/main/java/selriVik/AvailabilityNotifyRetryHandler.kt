/*
 * Forwards a product id and its availability-notify data to the fragment's parent as an
 * OpenNotifyMeSheet action with isTabletLazy. p1 may be any Number and is widened with toLong.
 */
package selriVik

import app.events.OpenNotifyMeSheet
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

class AvailabilityNotifyRetryHandler(
    @JvmField val fragment: ProductsCategoryFragment,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    override fun invoke(p1: Any?, p2: Any?): Unit {
        val productId = (p1 as Number).toLong()
        val notifyMe = p2 as Product.AvailabilityNotify
        fragment.sendActionToParent(
            OpenNotifyMeSheet(productId, notifyMe),
            fragment.isTabletLazy
        )
        return Unit
    }
}
