/*
 * On click, moves the gifting sheet to its gift-information step. It animates the main and stepper
 * motion layouts to their target states, relabels the next button with the buy-as-gift "next_step"
 * word and rewrites the step counter text.
 */
package app.gifting

import android.view.View
import app.binding.GiftingSystemSheetBinding
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment

internal class GiftingStepSwitchAction(
    private val binding: GiftingSystemSheetBinding,
    private val fragment: GiftingSystemSheetFragment,
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        ViewUtils.transitionTo(binding.motionLayout, R.id.show_gift_information)
        ViewUtils.transitionTo(binding.stepperMotionLayout, R.id.show_first_step)
        binding.nextStepButton.setText(fragment.languageWords.blocks.buyAsGift["next_step"])
        binding.stepCounter.setText("2/1")
    }
}
