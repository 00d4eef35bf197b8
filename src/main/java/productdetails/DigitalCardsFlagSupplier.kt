/*
 * One supplier whose behaviour is chosen by kind. Kind 0 reads the is_digital_cards argument,
 * which is false when the arguments or the key are missing. Kind 1 opens the options sheet, and
 * any other kind asks the activity for login.
 */
package productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.jvm.functions.Function0
import app.startup.LoginRequiredAction

class DigitalCardsFlagSupplier(
    private val fragment: ProductDetailsFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getBoolean("is_digital_cards") ?: false
        1 -> {
            fragment.openOptionsSheet(false, false)
            Unit
        }
        else -> {
            fragment.sendActionToActivity(LoginRequiredAction)
            Unit
        }
    }
}
