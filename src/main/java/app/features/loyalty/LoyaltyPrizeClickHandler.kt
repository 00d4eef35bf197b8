/*
 * Handles a tap on a loyalty prize, sending a login-required action when the user is not logged
 * in. An unavailable product prize opens the notify-me sheet through the parent, while any other
 * prize opens the exchange sheet, whose confirmation redeems it via LoyaltyPrizeExchangeAction.
 */
package app.features.loyalty

import app.bundle.BundleHelper
import app.startup.LoginRequiredAction
import app.events.OpenNotifyMeSheet
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsSheetFragment
import com.elmerio.models.LoyaltyProgram

class LoyaltyPrizeClickHandler(@JvmField val fragment: LoyaltyProgramFragment) : (LoyaltyProgram.PrizeItem) -> Unit {

    override fun invoke(prize: LoyaltyProgram.PrizeItem) {
        val userShared = fragment.userSHared
        if (userShared.isLoggedIn()) {
            // Only an explicit false counts as unavailable; a null availability goes to the
            // exchange sheet.
            if (prize.isProductAvailable != null && prize.isProductAvailable != true) {
                val availabilityNotify = prize.features?.availabilityNotify
                // Without notify feature data the tap does nothing.
                if (availabilityNotify != null) {
                    fragment.sendActionToParent(OpenNotifyMeSheet(prize.productID ?: 0L, 0L, availabilityNotify), false)
                }
            } else {
                ExchangePointsSheetFragment().apply {
                    arguments = BundleHelper.bundleOf(Pair("prize_item", prize))
                    onExchange = LoyaltyPrizeExchangeAction(fragment, prize)
                }.show(fragment.childFragmentManager, "ExchangePointsDialog")
            }
        } else {
            fragment.sendActionToActivity(LoginRequiredAction)
        }
    }
}
