/*
 * Click handler that asks the parent to open the notify-me sheet for the current product, passing
 * a fixed 0L and the product's availability-notify feature. It does nothing when that feature is
 * null.
 */
package productdetails

import android.view.View
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import app.events.OpenNotifyMeSheet
import kotlin.jvm.functions.Function1

internal class AvailabilityNotifyClickHandler(
    private val fragment: ProductDetailsFragment
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        fragment.productDetails.features?.availabilityNotify?.let {
            fragment.sendActionToParent(OpenNotifyMeSheet(fragment.productDetails.id, 0L, it), false)
        }
    }
}
