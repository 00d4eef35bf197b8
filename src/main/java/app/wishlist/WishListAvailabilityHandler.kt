package app.wishlist

import app.events.OpenNotifyMeSheet
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.models.Product

/** Sends a notify-me request for the given product to the parent. */
class WishListAvailabilityHandler(
    private val fragment: WishListFragment,
) : (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(p1: Long, p2: Product.AvailabilityNotify) {
        // The first argument is the product id and the second its notify details, passed on in
        // that order.
        fragment.sendActionToParent(
            OpenNotifyMeSheet(p1, p2),
            false,
        )
    }
}
