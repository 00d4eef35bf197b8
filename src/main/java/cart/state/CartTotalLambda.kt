/*
 * Function object bound to a cart total view and fragment, whose kind picks the button behaviour:
 * 0 goes to checkout, 1 shows loyalty data, and any other kind opens the special-price sheet. Kind
 * 0 and the sheet branch need a logged-in user; otherwise they send LoginRequiredAction to the
 * activity.
 */
package cart.state

import app.events.NavigateToCheckout
import app.startup.LoginRequiredAction
import app.ui.FragmentResultListener
import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.views.CartTotalView

class CartTotalLambda(
    val view: CartTotalView,
    val fragment: CartFragment,
    val kind: Int
) : () -> Unit {
    /**
     * The two-argument constructor swaps the argument order and fixes kind to 1, the loyalty
     * branch.
     */
    constructor(fragment: CartFragment, view: CartTotalView) : this(view, fragment, 1)

    override fun invoke() {
        when (kind) {
            0 -> {
                if (view.userShared.isLoggedIn()) {
                    fragment.createViewModel().applyCoupon(null)
                    fragment.onAction(NavigateToCheckout())
                } else {
                    fragment.sendActionToActivity(LoginRequiredAction)
                }
            }

            1 -> {
                // Uses the loyalty program the fragment already holds when there is one; only when
                // it is null does the view model load it.
                fragment.loyaltyProgram?.let {
                    fragment.onAction(OnGetLoyaltyProgramSuccess(it))
                } ?: run {
                    fragment.createViewModel().loadLoyalty()
                }
            }

            else -> {
                if (view.userShared.isLoggedIn()) {
                    val specialPriceSheet = SpecialPriceSheetFragment()
                    // Confirming the sheet runs a FragmentResultListener built with code 21, this
                    // fragment and the sheet.
                    specialPriceSheet.onConfirm = { FragmentResultListener(21, fragment, specialPriceSheet)(); Unit }
                    specialPriceSheet.show(fragment.childFragmentManager, "SpecialPriceSheetFragment")
                } else {
                    fragment.sendActionToActivity(LoginRequiredAction)
                }
            }
        }

    }

}
