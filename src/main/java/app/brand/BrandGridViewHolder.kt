/*
 * Wraps a BrandGridItemView so RecyclerView can recycle brand grid cells.
 */
package app.brand

import androidx.recyclerview.widget.RecyclerView

class BrandGridViewHolder(val brandGrdItemCell: BrandGridItemView) : RecyclerView.ViewHolder(brandGrdItemCell)
