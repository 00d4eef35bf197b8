/*
 * Each call builds a new InstallmentsBottomSheetFragment with the installment under the key
 * "installment". It shows the sheet on the fragment's childFragmentManager, so the sheet belongs
 * to that fragment and is tagged with the sheet's class name.
 */
package callbacks

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elmerio.features.store.productDetails.subControllers.InstallmentsBottomSheetFragment
import com.elmerio.models.ProductDetails

/** Opens the tapped instalment plan's details sheet over [fragment]. */
class InstallmentClickHandler(private val fragment: Fragment) : (ProductDetails.ServicesBlocks.Installment) -> Unit {
    override fun invoke(installment: ProductDetails.ServicesBlocks.Installment) {
        InstallmentsBottomSheetFragment().apply {
            arguments = bundleOf("installment" to installment)
        }.show(fragment.childFragmentManager, "InstallmentsBottomSheetFragment")
    }
}
