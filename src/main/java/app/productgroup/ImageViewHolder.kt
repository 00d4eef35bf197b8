/*
 * Holds one slider image cell's binding plus an optional video callback that ImageVideoClick
 * invokes with url and type.
 */
package app.productgroup

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellSliderImageBinding
import com.elmerio.models.ProductDetails

class ImageViewHolder(val binding: CellSliderImageBinding) : RecyclerView.ViewHolder(binding.root) {

    var onVideoClick: ((String, ProductDetails.ImageType) -> Unit)? = null
}
