/*
 * Ignores its argument and passes the product id (0 when absent) and the availability notice to
 * the holder's callback, doing nothing if that callback is unset.
 */
package cart.handlers

import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

class AvailabilityNotifyHandler(
    private val owner: CartItemHolder,
    private val details: ProductDetails,
    private val notify: Product.AvailabilityNotify,
) : Function1<Any?, Unit> {
    override fun invoke(param1: Any?) {
        owner.onAvailabilityNotify?.invoke(details.productId ?: 0L, notify)
    }
}
