/*
 * Passes the clicked installment unchanged to the new holder's onNavigateClick, and does nothing
 * while that callback is unset.
 */
package app.description

import com.elmerio.models.ProductDetails

/** An installment row of the new-design description row: forwarded to the holder's navigation callback. */
class NewInstallmentsClickListener(private val holder: NewDescriptionHolder) :
    (ProductDetails.ServicesBlocks.Installment) -> Unit {

    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        holder.onNavigateClick?.invoke(installment)
    }
}
