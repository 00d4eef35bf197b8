/*
 * RecyclerView holder that exposes its ImageSliderItemView so binding code can call setData on it.
 */
package app.imageslider

import androidx.recyclerview.widget.RecyclerView

class ImageSliderViewHolder(val view: ImageSliderItemView) : RecyclerView.ViewHolder(view)
