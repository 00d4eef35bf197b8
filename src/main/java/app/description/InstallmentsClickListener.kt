/*
 * Passes the clicked installment unchanged to the holder's onNavigateClick.
 */
package app.description

import com.elmerio.models.ProductDetails

/** An installment row of the default description row: forwarded to the holder's navigation callback. */
class InstallmentsClickListener(private val holder: DefaultDescriptionHolder) :
    (ProductDetails.ServicesBlocks.Installment) -> Unit {

    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        // Nothing happens if no navigation callback has been set.
        holder.onNavigateClick?.invoke(installment)
    }
}
