/*
 * Holds one ProductCardView so the carousel adapter can bind it directly.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import talbebex.ProductCardView

class ProductCarouselHolder(
    view: ProductCardView,
) : RecyclerView.ViewHolder(view) {
    val view: ProductCardView = view
}
