package app.productdetails

import app.binding.ProductDetailsBinding2
import app.callbacks.ImageSelectionCallback
import app.core.ViewUtils
import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductDetails.ImageType
import android.content.Intent

class ProductImageClickListener(private val binding: ProductDetailsBinding2, val product: ProductDetails): ImageSelectionCallback{

	override fun invoke(position: Int, url: String, type: ImageType) {

		// A video opens in a player and returns early, so it never reaches the zoom screen.
		if (type == ImageType.Video){
			binding.root.context?.let { ViewUtils.openVideo(it, url) }
			return
		}

		product.images
			?.takeIf { it.isNotEmpty() }
			?.run {
				// Videos are left out of the zoom list, and an image with a null url becomes an
				// empty string. The slider index counts videos, so the start position counts only
				// the non-video images before it.
				val urls = ArrayList(mapNotNull { if (it.type != ImageType.Video) it.url.orEmpty() else null })
				binding.root.context.startActivity(
					Intent(binding.root.context, ImageSliderZoomActivity::class.java).apply {
						putExtra("position", take(position).count { it.type != ImageType.Video })
						putStringArrayListExtra("images", urls)
					}
				)
			}
	}
}
