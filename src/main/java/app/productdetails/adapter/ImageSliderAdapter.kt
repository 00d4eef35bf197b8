/*
 * Feeds a paged gallery of product images, videos and 3D items, where setData replaces the list
 * and corner flags and then redraws every cell. With more than one item the adapter reports
 * Int.MAX_VALUE positions, and onBindViewHolder folds each position back into the list with a
 * modulo, so scrolling seems endless. Each bound cell loads its image and rounds corners according
 * to the stored flags. It shows a play overlay for video, and for 3D only on Android P and above.
 * Taps go to helper click objects, and video taps also reach onImageClick with the folded index.
 */
package app.productdetails.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellSliderImageBinding
import app.productgroup.Image3dClick
import app.productgroup.ImageVideoClick
import app.productgroup.ImageViewHolder
import app.callbacks.ImageSelectionCallback
import com.elmerio.models.ProductDetails
import app.core.ViewUtils.iconText as getString
import app.extensions.setClickListener
import app.extensions.dp
import app.extensions.loadImage
import app.extensions.setCorners

class ImageSliderAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only while binding, so a change takes effect only through setData's full redraw.
     */
    private var roundCorners = false
    /**
     * Has effect only when roundCorners is true.
     */
    private var roundTopOnly = false

    private val items = ArrayList<ProductDetails.Image>()

    var onImageClick: ImageSelectionCallback? = null

    fun setData(newList: ArrayList<ProductDetails.Image>, roundCorners: Boolean, roundTopOnly: Boolean) {
        this.roundCorners = roundCorners
        this.roundTopOnly = roundTopOnly

        items.clear()
        items.addAll(newList)
        // Every visible cell is rebound, because the corner flags apply to all of them, not only
        // to changed items.
        notifyDataSetChanged()
    }

    // A single image is shown once; more images loop endlessly
    override fun getItemCount(): Int = when {
        // Returning 0 for an empty list keeps onBindViewHolder from running, where position %
        // items.size would divide by zero.
        items.size == 1 -> 1
        items.isEmpty() -> 0
        else -> Int.MAX_VALUE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ImageViewHolder(CellSliderImageBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageHolder = holder as ImageViewHolder
        // Example: with 3 images, position 7 gives 7 % 3 = 1, the second image.
        val image = items[position % items.size]
        // The folded index is passed on, not the raw position, so the callback always gets a value
        // within the list size when looping.
        imageHolder.onVideoClick = { url, type -> onImageClick?.invoke(position % items.size, url, type) }
        val hasRoundCorners = roundCorners
        val hasRoundCornersTop = roundTopOnly
        val radius = dp(8f)
        imageHolder.binding.run {
            ivImage.loadImage(image.url)
            if (hasRoundCorners) {
                // Top-only rounds both top corners; otherwise the top-right and bottom-left
                // corners are rounded, giving a diagonal shape.
                if (hasRoundCornersTop)
                    ivImage.setCorners(topLeft = radius, topRight = radius)
                else
                    ivImage.setCorners(topRight = radius, bottomLeft = radius)
            }
            when (image.type) {
                ProductDetails.ImageType.Image -> btnPlayOverlay.isVisible = false
                ProductDetails.ImageType.Video -> btnPlayOverlay.apply {
                    isVisible = true
                    text = getString(61025)
                }
                ProductDetails.ImageType.Image3D -> {
                    // On API levels below P, a 3D item shows no overlay and looks like a still
                    // image.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        btnPlayOverlay.apply {
                            isVisible = true
                            text = getString(59808)
                        }
                    } else btnPlayOverlay.isVisible = false
                }
                else -> Unit
            }
            // Uses the same item type and API level check as the 3D overlay, so the 3D icon and
            // its overlay appear together.
            iv3d.isVisible = image.type == ProductDetails.ImageType.Image3D && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

            // Listeners are set again on every bind because holders are recycled between
            // positions.
            root.setClickListener(ImageVideoClick(imageHolder, image))
            iv3d.setClickListener(Image3dClick(imageHolder, image))
        }
    }
}
