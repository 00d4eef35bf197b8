/*
 * Wraps one ProductCardView so the grid adapter can bind it directly.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import talbebex.ProductCardView

class ProductGridHolder(
    theView: ProductCardView,
) : RecyclerView.ViewHolder(theView) {
    val view: ProductCardView = theView
}
