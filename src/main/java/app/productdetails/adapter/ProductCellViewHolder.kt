/*
 * Plain holder whose item view is a ProductCardView, which ProductCellAdapter casts on bind.
 */
package app.productdetails.adapter

import androidx.recyclerview.widget.RecyclerView
import talbebex.ProductCardView

class ProductCellViewHolder(itemView: ProductCardView) : RecyclerView.ViewHolder(itemView)
