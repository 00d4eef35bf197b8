/*
 * Handles taps on product media. A video opens its URL through openUrl. Any other item opens
 * ImageSliderZoomActivity with the product's non-video image URLs and a start position mapped into
 * that filtered list. A non-video tap does nothing when the product has no images.
 */
package app.productdetails

import android.content.Intent
import app.binding.NewDesignInfoBinding
import app.core.openUrl
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.models.ProductDetails

class ImageClickHandler(
    private val binding: NewDesignInfoBinding,
    private val product: ProductDetails
) : (Int, String, ProductDetails.ImageType) -> Unit {

    override fun invoke(index: Int, url: String, type: ProductDetails.ImageType) {
        if (type == ProductDetails.ImageType.Video) {
            binding.root.context?.openUrl(url)
        } else {
            val imgs = product.images ?: emptyList()
            if (imgs.isNotEmpty()) {
                val images = ArrayList<String>()
                product.images?.forEach { image ->
                    if (image.type != ProductDetails.ImageType.Video) {
                        // An image without a URL is kept as an empty string, so list positions
                        // still match the count used for the start position.
                        images.add(image.url ?: "")
                    }
                }
                val context = binding.root.context
                val intent = Intent(context, ImageSliderZoomActivity::class.java)
                // index counts videos while the filtered list does not, so the start position
                // counts only the non-video images before index.
                val position = imgs.take(index).count { it.type != ProductDetails.ImageType.Video }
                intent.putExtra("position", position)
                intent.putStringArrayListExtra("images", images)
                context.startActivity(intent)
            }
        }
    }
}
