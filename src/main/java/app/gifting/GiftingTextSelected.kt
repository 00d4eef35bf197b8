package app.gifting

import app.binding.GiftingSystemSheetBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.models.ProductDetails

/**
 * Applies a chosen gift message to the fragment and to both the label and the field.
 */
internal class GiftingTextSelected(
    private val fragment: GiftingSystemSheetFragment,
) : Function1<ProductDetails.GiftIText, Unit> {
    override fun invoke(p1: ProductDetails.GiftIText) {
        // A null message text becomes an empty string.
        val text = p1.text ?: ""
        (fragment.binding as GiftingSystemSheetBinding?)?.let {
            // Nothing is stored when the binding is gone, keeping giftText in step with what is
            // shown.
            fragment.giftText = text
            it.giftMessageLayout.giftTextLabel.setText(text)
            it.giftMessageLayout.giftTextField.setText(text)
        }
    }
}
