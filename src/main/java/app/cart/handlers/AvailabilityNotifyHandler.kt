/*
 * Implements the notify-me callback for the special offer sheet: it forwards the product id and
 * its availability setting to the parent as an event, then closes the sheet.
 */
package app.cart.handlers

import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.models.Product
import app.events.OpenNotifyMeSheet

internal class AvailabilityNotifyHandler(
    private val sheet: SpecialOfferSheetFragment
) : (Long, Product.AvailabilityNotify) -> Unit {
    override fun invoke(productId: Long, notify: Product.AvailabilityNotify) {
        OpenNotifyMeSheet(productId, notify).also { sheet.sendActionToParent(it, false) }
        sheet.dismiss()
    }
}
