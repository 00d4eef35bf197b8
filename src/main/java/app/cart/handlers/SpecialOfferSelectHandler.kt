/*
 * Handles the two-argument callbacks of the special offer sheet. Kind 0 turns a product id and a
 * mode into a booking or quick-add event, and any other kind turns them into a favorites
 * add-or-delete event. Each path sends its event to the parent and dismisses the sheet.
 */
package app.cart.handlers

import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import app.events.AddOrDeleteFavorites
import app.events.BookingSignal
import app.events.PostQuickAddToCart

internal class SpecialOfferSelectHandler(
    private val kind: Int,
    private val sheet: SpecialOfferSheetFragment
) : (Any?, Any?) -> Unit {
    override fun invoke(productId: Any?, mode: Any?) {
        when (kind) {
            0 -> {
                val productId = (productId as Number).toLong()
                val mode = mode as String?
                val stop = if (mode == "booking")
                    BookingSignal(productId)
                else PostQuickAddToCart(productId, false)
                stop.also { sheet.sendActionToParent(it, false) }
                sheet.dismiss()
            }

            else -> {
                val productId = (productId as Number).toLong()
                val mode = mode as Boolean
                val event = AddOrDeleteFavorites(productId, mode)
                event.also { sheet.sendActionToParent(it, false) }
                sheet.dismiss()
            }
        }
    }
}
