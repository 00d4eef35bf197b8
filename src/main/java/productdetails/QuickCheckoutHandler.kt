/*
 * Handles a quick-checkout request on the product details screen. When there is a current user, it
 * registers a notify-me request built from that user's phone, email and name.
 * QuickOrderSheetFragment opens with the quick-checkout model and the product id only when the let
 * block yields null, which is the case when currentUser() is null.
 */
package productdetails

import app.productdetails.adapter.ProductDetailsAdapter
import androidx.core.os.bundleOf
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.models.AppSetting
import kotlin.jvm.functions.Function1

internal class QuickCheckoutHandler(
    private val fragment: ProductDetailsFragment,
    adapter: ProductDetailsAdapter
) : Function1<AppSetting.QuickCheckout, Unit> {
    override fun invoke(quickCheckout: AppSetting.QuickCheckout) {
        // The country defaults to SA when the phone or its country is missing. The mobile string
        // joins the code and the number by string templating, so a missing phone gives "nullnull".
        if (fragment.getUserShared().currentUser()?.let { user ->
                fragment.getViewModel().addToNotifyMe(
                    productId = fragment.productDetails.id,
                    country = user.phone?.country ?: "SA",
                    mobile = "${user.phone?.code}${user.phone?.number}",
                    email = user.email.orEmpty(),
                    name = user.fullName
                )
            } == null
        ) {
            QuickOrderSheetFragment().apply {
                arguments = bundleOf(
                    "quick_order_model" to quickCheckout,
                    "product_id" to fragment.productDetails.id
                )
            }.show(fragment.childFragmentManager, "QuickOrderSheetFragment")
        }
    }
}
