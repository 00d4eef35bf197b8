/*
 * Routes a tap on a loyalty point task to the action that completes it, but only for a logged-in
 * user; otherwise the activity gets a login-required action. Sharing opens a share of the store
 * URL with a translated title, profile and rating tasks navigate to their screens, purchase is
 * passed to the parent, and other point types do nothing.
 */
package app.features.loyalty

import app.startup.LoginRequiredAction
import app.parentactions.PointTaskAction
import app.core.ViewUtils
import app.translation.TranslationHelper
import com.app.cardial.R
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.models.LoyaltyProgram

class LoyaltyPointClickHandler(@JvmField val fragment: LoyaltyProgramFragment) : (LoyaltyProgram.Point) -> Unit {

    override fun invoke(point: LoyaltyProgram.Point) {
        val userShared = fragment.userSHared
        if (userShared.isLoggedIn()) {
            when (point.key) {
                LoyaltyProgram.PointType.SHARE_STORE -> {
                    val activity = fragment.activity
                    // Sharing is skipped when the fragment has no activity.
                    if (activity != null) {
                        val item = point.shareStoreUrl.toString()
                        val item2 = fragment.languageWords
                        ViewUtils.shareText(activity, item, TranslationHelper.getWord(item2, "share"))
                    }
                }
                LoyaltyProgram.PointType.COMPLETE_PROFILE -> fragment.navigateTo(R.id.action_global_profileFragment)
                LoyaltyProgram.PointType.PURCHASE -> fragment.sendActionToParent(PointTaskAction, false)
                LoyaltyProgram.PointType.RATE_STORE -> fragment.navigateTo(R.id.action_global_ratingFragment)
                else -> {}
            }
        } else {
            fragment.sendActionToActivity(LoginRequiredAction)
        }
    }
}
