package app.features.loyalty

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.models.LoyaltyProgram

/** Redeems the prize through the sheet's view model. */
class LoyaltyPrizeSheetAction(@JvmField val fragment: LoyaltyProgramSheetFragment, @JvmField val item: LoyaltyProgram.PrizeItem) : () -> Unit {

    override fun invoke() {
        // Only the prize id reaches the sheet's redeemPrize.
        fragment.viewModel.redeemPrize(item.id)
    }
}
