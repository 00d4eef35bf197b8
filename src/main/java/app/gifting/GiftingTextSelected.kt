/*
 * Takes a chosen gift message and, only while the fragment still has a binding, stores it as the
 * fragment's gift text and shows it in both the preview and the editable field.
 */
package app.gifting

import app.binding.GiftingSystemSheetBinding
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment

internal class GiftingTextSelected(
    private val fragment: GiftingSystemSheetFragment,
) : Function1<String, Unit> {
    override fun invoke(text: String) {
        (fragment.binding as GiftingSystemSheetBinding?)?.let {
            fragment.giftText = text
            it.containerGiftInformation.tvGiftMessage.setText(text)
            it.containerGiftInformation.etMessage.setText(text)
        }
    }
}
