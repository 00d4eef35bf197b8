/*
 * Holder with one constructor per accepted cell view, so only a ProductGroupCellView or
 * ProductGroupPlusView can back it.
 */
package app.productdetails.adapter

import androidx.recyclerview.widget.RecyclerView
import app.productgroup.ProductGroupCellView
import app.productgroup.ProductGroupPlusView

class ProductGroupViewHolder : RecyclerView.ViewHolder {
    constructor(view: ProductGroupCellView) : super(view)
    constructor(view: ProductGroupPlusView) : super(view)
}
