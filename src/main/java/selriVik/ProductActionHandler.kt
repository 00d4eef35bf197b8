/*
 * Two-argument product callback for the category fragment. Kinds 0 and 2 read the pair as an id
 * and an action string, and kinds 1 and 3 read it as an id and a favourite flag. Each path ends in
 * one sendActionToParent call that passes the fragment's isTabletLazy.
 */
package selriVik

import app.events.AddOrDeleteFavorites
import app.events.BookingSignal
import app.events.PostQuickAddToCart
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import kotlin.jvm.internal.Lambda

// kinds 0 and 2 handle a product action, kinds 1 and 3 toggle the wishlist
class ProductActionHandler(
    @JvmField val fragment: ProductsCategoryFragment,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * An action equal to booking sends BookingSignal. Any other value, including null, sends
     * PostQuickAddToCart with false as its second argument.
     */
    fun onProductAction(productId: Long, action: String?) {
        if (action == "booking") {
            fragment.sendActionToParent(BookingSignal(productId), fragment.isTabletLazy)
        } else {
            fragment.sendActionToParent(PostQuickAddToCart(productId, false), fragment.isTabletLazy)
        }
    }

    /**
     * The flag is passed through unchanged, so it is up to the caller whether true means add or
     * delete.
     */
    fun onWishlistAction(productId: Long, isFav: Boolean) {
        fragment.sendActionToParent(
            AddOrDeleteFavorites(
                productId,
                isFav
            ), fragment.isTabletLazy
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Unit {
        when (kind) {
            0 -> onProductAction((p1 as Number).toLong(), p2 as String?)
            1 -> onWishlistAction((p1 as Number).toLong(), p2 as Boolean)
            2 -> onProductAction((p1 as Number).toLong(), p2 as String?)
            else -> onWishlistAction((p1 as Number).toLong(), p2 as Boolean)
        }
        return Unit
    }
}
