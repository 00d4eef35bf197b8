/*
 * Opens the exchange-points info sheet for a tapped loyalty point, passing the point under
 * point_item and showing it in the program fragment's child fragment manager with the tag
 * ExchangePointsInfoDialog.
 */
package app.features.loyalty

import app.bundle.BundleHelper
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.subControllers.ExchangePointsInfoSheetFragment
import com.elmerio.models.LoyaltyProgram

class LoyaltyExchangeInfoHandler(@JvmField val fragment: LoyaltyProgramFragment) : (LoyaltyProgram.Point) -> Unit {

    override fun invoke(point: LoyaltyProgram.Point) {
        ExchangePointsInfoSheetFragment().apply {
            arguments = BundleHelper.bundleOf(Pair("point_item", point))
        }.show(fragment.childFragmentManager, "ExchangePointsInfoDialog")
    }
}
