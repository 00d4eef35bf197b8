/*
 * Forwards a product id and its availability-notify type to the home page fragment's parent as an
 * OpenNotifyMeSheet action, passing false as the second argument of sendActionToParent.
 */
package ti

import com.elmerio.features.store.homePage.HomePageFragment
import com.elmerio.models.Product
import app.events.OpenNotifyMeSheet
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class AvailabilityNotifyHandler(private val fragment: HomePageFragment) : Lambda<Unit>(2), Function2<Long, Product.AvailabilityNotify, Unit>
{
    override fun invoke(id: Long, notifyType: Product.AvailabilityNotify)
    {
        fragment.sendActionToParent(OpenNotifyMeSheet(id, notifyType), false)
    }

}
