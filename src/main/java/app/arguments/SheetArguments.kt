package app.arguments

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductDetails

/** Argument bundles of the bottom sheets. */
object SheetArguments {
    /** Arguments of MoreProductDetailsSheetFragment. */
    fun forProductDetails(productDetails: ProductDetails, isNewLayout: Boolean): Bundle =
        bundleOf("product_details" to productDetails, "is_new_layout" to isNewLayout)
}
