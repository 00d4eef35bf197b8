package talbebex

import android.view.View

import com.elmerio.models.Product

/**
 * Notify-me click on a product in [ProductCardView]: passes the product id and
 * its availability-notify settings to the host's callback, if one is set.
 */
class NotifyMeClickHandler(
    host: ProductCardView,
    product: Product,
    notify: Product.AvailabilityNotify?,
) : (View) -> Unit {
    val host = host
    val product = product
    val notify = notify
    override fun invoke(view: View) {
        // Does nothing when no notify-me callback is set; the settings may be null.
        host.argOnNotifyMeClick?.invoke(product.id, notify)
    }
}
