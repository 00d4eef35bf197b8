/*
 * Serves two home page callbacks, selected by kind, each turning a product id and a second value
 * into an action sent to the fragment's parent.
 */
package ti

import com.elmerio.features.store.homePage.HomePageFragment
import app.events.AddOrDeleteFavorites
import app.events.BookingSignal
import app.events.PostQuickAddToCart
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class BookingOrNotifyHandler(private val fragment: HomePageFragment, private val kind: Int) : Lambda<Unit>(2), Function2<Long, Any?, Unit>
{
    override fun invoke(p1: Long, p2: Any?)
    {
        when (kind)
        {
            0 ->
            {
                // For kind 0, p2 must be a Boolean; null or any other type makes this cast throw.
                val isFavorite = p2 as Boolean
                fragment.sendActionToParent(AddOrDeleteFavorites(p1, isFavorite), false)
            }
            else ->
            {
                // For any other kind, only the exact string booking sends BookingSignal; null or
                // any other value sends PostQuickAddToCart.
                val action = p2 as String?
                if (action == "booking")
                    fragment.sendActionToParent(BookingSignal(p1), false)
                else
                    fragment.sendActionToParent(PostQuickAddToCart(p1, false), false)
            }
        }
    }
}
