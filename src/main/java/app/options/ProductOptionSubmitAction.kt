/*
 * Handles the option sheet's main button. Branches are tried in order. Notify-availability text
 * opens the notify-me sheet. A product not in the cart sends updateCart. A set onOptionChanged
 * callback gets the selection back, and the sheet closes. Otherwise the add is logged and the
 * product is added to the cart.
 */
package app.options

import app.analytics.AnalyticsLogger
import app.events.OpenNotifyMeSheet
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

class ProductOptionSubmitAction(
    private val fragment: ProductOptionSheetFragment
) : () -> Unit {

    override fun invoke() {
        // With no binding this is null, and null matches the notify branch only if the localized
        // lookup is also null.
        val btnText = fragment.binding?.cartTotalView?.btnText
        when {
            // The branch is chosen by the visible label, so it depends on
            // ProductOptionAvailabilityLambda having set exactly this string. A product without
            // the availabilityNotify feature does nothing.
            btnText == fragment.getLanguageWords().pages.products["notify_availability"] ->
                fragment.product.features?.availabilityNotify?.let {
                    fragment.sendActionToParent(
                        OpenNotifyMeSheet(fragment.product.id, fragment.selectedOptionId, it), true
                    )
                }
            // Missing notes are sent as an empty string, and handler identifier 2 receives the
            // updateCart response.
            !fragment.isInCart.value -> fragment.binding?.optionsView?.let { v ->
                fragment.productOptionsViewModel.run {
                    launchRequest(
                        cartRepository.updateCart(
                            v.quantity,
                            fragment.product.id,
                            fragment.product.notes ?: "",
                            v.selectedOptionsList
                        ),
                        ProductOptionsResponseHandler(this, 2)
                    )
                }
            }
            // The selection goes back to the caller instead of the repository, and nothing happens
            // if the binding is gone.
            fragment.onOptionChanged != null -> fragment.binding?.optionsView?.let { v ->
                fragment.onOptionChanged?.invoke(
                    v.selectedOptionsList, v.quantity
                )
                fragment.dismiss()
            }
            else -> fragment.binding?.optionsView?.let { view ->
                AnalyticsLogger.logAddToCart(fragment.product, fragment.context)
                // The add-to-cart event is logged before the request is launched, so it is
                // recorded whatever the response is. Handler identifier 0 receives the result.
                fragment.productOptionsViewModel.run {
                    launchRequest(
                        cartRepository.addToCart(
                            fragment.product.id,
                            view.quantity,
                            view.selectedOptionsList
                        ),
                        ProductOptionsResponseHandler(this, 0)
                    )
                }
            }
        }
    }

}
