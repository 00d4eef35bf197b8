package app.home

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a StoreFeatureView, which builds its layout when constructed.
 */
class StoreFeatureViewHolder(val view: StoreFeatureView) :
    RecyclerView.ViewHolder(view)
