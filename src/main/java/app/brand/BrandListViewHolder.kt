/*
 * Wraps a BrandListItemView as the RecyclerView holder for one brand row.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView

class BrandListViewHolder(val cell: BrandListItemView) : RecyclerView.ViewHolder(cell)
