/*
 * Runs one of four cart actions chosen by kind, with first as the cart fragment and second as the
 * sheet it affects. Kinds 19 and 20 refetch the cart and dismiss a success or loyalty sheet. Kind
 * 21 shows the support constraint, requests a special price and dismisses the special price sheet.
 * Kind 22 only fetches loyalty. invoke rejects other kinds before invokeUnit runs.
 */
package app.ui

import com.elmerio.features.store.cart.CartFragment
import com.elmerio.features.store.cart.CartViewModel
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment

// Several lambda bodies share this class; kind selects which one runs.
class FragmentResultListener(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : kotlin.jvm.internal.Lambda<Any?>(0), Function0<Any?> {

    /**
     * Takes arguments in the order second, first, kind and forwards them reordered to the primary
     * constructor.
     */
    constructor(second: Any?, first: Any?, kind: Int) : this(kind, first, second)

    /**
     * Kinds 19 to 22 give Unit.
     */
    override fun invoke(): Any? {
        // Any kind outside 19 to 22 throws IllegalArgumentException, so invokeUnit never runs for
        // it.
        return when (kind) {
            19, 20, 21, 22 -> {
                invokeUnit(); Unit
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }

    fun invokeUnit() {
        when (kind) {
            19 -> {
                // The cart is refetched before the sheet is dismissed; a wrong type in first or
                // second throws ClassCastException.
                val fragment = first as CartFragment
                fragment.viewModel.fetchCart()
                (second as SpecialPriceSuccessSheetFragment).dismiss()
            }
            20 -> {
                (first as CartFragment).viewModel.fetchCart()
                (second as LoyaltyProgramSheetFragment).dismiss()
            }
            21 -> {
                val fragment = first as CartFragment
                // When binding or supportConstraint is null the assignment is skipped, but the
                // request and dismissal still run.
                fragment.binding?.supportConstraint?.visibility = 0
                val model: CartViewModel = fragment.viewModel
                model.requestSpecialPrice()
                (second as SpecialPriceSheetFragment).dismiss()
            }
            else -> {
                // Only kind 22 reaches this branch; second is unused and no sheet is dismissed.
                val fragment = first as CartFragment
                // The program is requested through the view model; its result opens the sheet.
                val model: CartViewModel = fragment.viewModel
                model.fetchLoyalty(null)
            }
        }
    }
}
