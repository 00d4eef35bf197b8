/*
 * Each call wraps the product's sizeGuidesList in a ProductType and passes it to the fragment's
 * onAction; a null list becomes a new empty one.
 */
package callbacks

import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.models.ProductDetails
import productdetails.ProductType

/** The size row of the weight and size table: hands the product's size guides to [fragment]. */
class TableSizeClickHandler(
    private val product: ProductDetails,
    private val fragment: BaseBottomSheetFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        fragment.onAction(ProductType(product.sizeGuidesList ?: arrayListOf()))
    }
}
