/*
 * Wraps a FamousBrandsView in a ViewHolder so a RecyclerView can recycle it.
 */
package app.adapters2

import androidx.recyclerview.widget.RecyclerView
import views.FamousBrandsView

class CardViewHolder(val view: FamousBrandsView)  : RecyclerView.ViewHolder(view)
