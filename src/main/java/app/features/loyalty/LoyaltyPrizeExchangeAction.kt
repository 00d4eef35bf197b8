package app.features.loyalty

import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram

/** Redeems the prize through the fragment's view model. */
class LoyaltyPrizeExchangeAction(@JvmField val fragment: LoyaltyProgramFragment, @JvmField val item: LoyaltyProgram.PrizeItem) : () -> Unit {

    override fun invoke() {
        // Only the prize id reaches redeemPrize. The other prize fields are ignored.
        fragment.viewModel.redeemPrize(item.id)
    }
}
