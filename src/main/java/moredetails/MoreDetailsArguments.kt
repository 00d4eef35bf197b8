/*
 * Packs a product and a layout flag into one Bundle with bundleOf, ready to set as the sheet
 * fragment's arguments.
 */
package moredetails

import android.os.Bundle
import androidx.core.os.bundleOf
import com.elmerio.models.ProductDetails

/** The more-details sheet's arguments, under the keys MoreProductDetailsSheetFragment reads. */
object MoreDetailsArguments {
    fun create(productDetails: ProductDetails, isNewLayout: Boolean): Bundle =
        bundleOf("product_details" to productDetails, "is_new_layout" to isNewLayout)
}
