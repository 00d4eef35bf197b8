/*
 * Writes each quantity the header stepper reports to the product's selectedProductQuantity, so
 * later reads of the product see the latest choice.
 */
package app.quantity

import app.binding.NewDesignInfoBinding
import app.productdetails.ProductDetailsViewHolder
import com.elmerio.models.ProductDetails

/** Quantity stepper of the new design's header: the chosen quantity is kept on the product. */
class QuantityChangeListener(
    private val binding: NewDesignInfoBinding,
    private val product: ProductDetails,
    private val holder: ProductDetailsViewHolder,
    private val kind: Int
) : (Int, Int) -> Unit {
    override fun invoke(quantity: Int, previousQuantity: Int) {
        product.selectedProductQuantity = quantity
    }
}
