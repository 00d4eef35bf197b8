/*
 * Passes a slider image's video url (empty if null) and type (Video if null) to the holder's
 * onVideoClick, if one is set.
 */
package app.productgroup

import android.view.View
import com.elmerio.models.ProductDetails

class ImageVideoClick(
    private val holder: ImageViewHolder,
    private val image: ProductDetails.Image
) : (View) -> Unit {

    override fun invoke(view: View) {
        holder.onVideoClick?.invoke(
            image.videoUrl ?: "",
            image.type ?: ProductDetails.ImageType.Video
        )
    }
}
