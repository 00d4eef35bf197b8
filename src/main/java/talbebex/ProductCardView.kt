/*
 * The vertical card form of ProductItemView. It supplies the card's own image and notify-me
 * handlers for the base view to call.
 */
package talbebex

import android.content.Context
import com.app.cardial.R
import com.elmerio.models.Product

/** Product card of the grid and carousel lists; a carousel's card ([useLegacy]) has the cells' fixed width. */
class ProductCardView(context: Context, useLegacy: Boolean) :
    ProductItemView(context, horizontal = false) {

    init {
        // Runs after the base init, so these params replace its full-width ones.
        if (useLegacy) layoutParams = LayoutParams(resources.getDimensionPixelSize(R.dimen.width_product_cell), LayoutParams.WRAP_CONTENT)
    }

    override fun imageClick(product: Product) = ProductImageClickHandler(this, product)

    override fun notifyMeClick(product: Product, notify: Product.AvailabilityNotify?) = NotifyMeClickHandler(this, product, notify)
}
