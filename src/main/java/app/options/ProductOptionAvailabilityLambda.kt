/*
 * Applies an option availability result to the sheet. It stores the option id, then either
 * refreshes the cart button or relabels it with the localized notify-availability text.
 */
package app.options

import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.views.OptionsView

class ProductOptionAvailabilityLambda(
    private val fragment: ProductOptionSheetFragment,
    private val optionsView: OptionsView
) : (Boolean?, Long?) -> Unit {

    override fun invoke(result: Boolean?, onlyId: Long?) {
        // A null id is stored as 0. A false or null result takes the notify path, which
        // ProductOptionSubmitAction later recognizes by comparing the button text.
        fragment.selectedOptionId = (onlyId ?: 0L)
        when {
            result == true -> fragment.updateCartButton()
            else -> fragment.binding?.cartTotalView?.btnText =
                optionsView.getLanguageWords().pages.products["notify_availability"]
        }
    }

}
