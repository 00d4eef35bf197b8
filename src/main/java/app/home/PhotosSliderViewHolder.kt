/*
 * Holds a PhotosSliderView as a RecyclerView row; all sizing lives in the view.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView

class PhotosSliderViewHolder(val view: PhotosSliderView) :
    RecyclerView.ViewHolder(view)
