/*
 * The horizontal row form of ProductItemView, giving its own image and notify-me actions for the
 * base view's listeners to call.
 */
package talbebex

import android.content.Context
import com.elmerio.models.Product

/** Product row of the simple list: image beside name and prices. */
class ProductSimpleView(context: Context) : ProductItemView(context, horizontal = true) {

    override fun imageClick(product: Product) = ProductImageClickAction(this, product)

    override fun notifyMeClick(product: Product, notify: Product.AvailabilityNotify?) = NotifyMeClickAction(this, product, notify)
}
