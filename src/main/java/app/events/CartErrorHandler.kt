/*
 * Sends any failure of the cart assign request to the view model's onErrorRequest; the cart and
 * message are kept but not used here.
 */
package app.events

import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.models.GenerateCart

/** Error callback of the cart assign request. */
class CartErrorHandler(val cart: GenerateCart?, val viewModel: RalbeZaViewModel, val message: String?) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        viewModel.onErrorRequest(error)
    }
}
