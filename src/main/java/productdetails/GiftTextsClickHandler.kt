/*
 * Click handler for the gift texts entry that acts only while the gift section is hidden. A null
 * binding also skips it, because the visibility check compares against false. Logged-in users
 * either trigger a product options fetch, when no gift texts are cached, or navigate to
 * GiftTextsAction with the cached images and texts. Guests are sent to login instead.
 */
package productdetails

import android.view.View
import androidx.core.view.isVisible
import app.binding.ProductDetailsBinding
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.jvm.functions.Function1
import app.startup.LoginRequiredAction

internal class GiftTextsClickHandler(
    private val fragment: ProductDetailsFragment,
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        if ((fragment.binding as ProductDetailsBinding?)?.giftSection?.isVisible == false) {
            if (fragment.getUserShared().isLoggedIn) {
                fragment.apply {
                    if (productDetails.giftTextsList.isNullOrEmpty()) {
                        fragment.getViewModel().getProductOptions(
                            productDetails.id,
                        )
                    } else {
                        navigate(
                            GiftTextsAction(
                                productDetails.giftImagesList,
                                productDetails.giftTextsList,
                            ),
                        )
                    }
                }
            } else {
                fragment.sendActionToActivity(LoginRequiredAction)
            }
        }
    }
}
