/*
 * Holds the square-photos-circle binding as a RecyclerView row. Its root is set once, at creation,
 * to fill the parent width and wrap its height.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.binding.SquarePhotosCircleBinding
import app.extensions.createLayoutParams

class FullWidthViewHolder(
    val binding: SquarePhotosCircleBinding
) : RecyclerView.ViewHolder(binding.root) {
    init {
        createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).also {
            binding.root.layoutParams = it
        }
    }
}
