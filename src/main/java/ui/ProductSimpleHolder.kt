/*
 * Holds one ProductSimpleView so the simple adapter can bind it without lookups.
 */
package ui

import androidx.recyclerview.widget.RecyclerView
import talbebex.ProductSimpleView

class ProductSimpleHolder(
    theView: ProductSimpleView,
) : RecyclerView.ViewHolder(theView) {
    val view: ProductSimpleView = theView
}
