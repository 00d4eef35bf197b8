/*
 * Handles a RalbeZaViewModel response by id: id 0 dispatches FavoritesSuccess, and any other id
 * shows the response message, refreshes the cart and may open checkout.
 */
package app.events

import app.actions.MessageEvent
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.ResponseModel

class ResponseCallback(
    val viewModel: RalbeZaViewModel,
    val showError: Boolean,
    val caseId: Int
) : (Any?) -> Unit {

    override fun invoke(msg: Any?) {
        when (caseId) {
            0 -> viewModel.dispatchDelegate(FavoritesSuccess(showError))
            else -> {
                // msg must be a ResponseModel here, or the cast throws.
                val res = msg as ResponseModel<*>
                viewModel.sendAction(MessageEvent(res.message))
                viewModel.dispatchDelegate(RefreshCart)
                // For these ids showError decides whether checkout is opened.
                if (showError) viewModel.dispatchDelegate(
                    NavigateToCheckout()
                )
            }
        }
    }
}
