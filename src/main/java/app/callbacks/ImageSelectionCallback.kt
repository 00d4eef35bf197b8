package app.callbacks

import com.elmerio.models.ProductDetails

/** Called with the slider position, url and type of the tapped image. */
typealias ImageSelectionCallback = (position: Int, url: String, type: ProductDetails.ImageType) -> Unit
