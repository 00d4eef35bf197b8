/*
 * Produces one sheet argument per call, chosen by kind: 0 gives the product flag, 1 the item id, 2
 * the product details, and any other kind sends a login-required action to the activity and
 * returns Unit. Each call reads the fragment's current argument bundle afresh.
 */
package app.features.comments

import android.os.Build
import android.os.Parcelable
import app.bundle.BundleArgs
import app.startup.LoginRequiredAction
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.models.ProductDetails

/** Reads the comments sheet's arguments; kind selects which one. */
class CommentsArgumentReader(@JvmField val fragment: AllCommentsSheetFragment, @JvmField val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> return fragment.arguments?.getBoolean("is_product", false) as Boolean

            1 -> {
                val i = AllCommentsSheetFragment.INITIAL_VALUE
                // In product mode itemId is read as a Long, otherwise as a String, so callers get
                // whichever type the mode implies.
                return if (fragment.isProductMode()) {
                    fragment.arguments?.getLong("itemId") as Long
                } else {
                    fragment.arguments?.getString("itemId") as String
                }
            }

            2 -> {
                val arguments = fragment.arguments
                // Without a bundle this yields null; from API 33 the details are read through
                // BundleArgs, and older releases use getParcelable under product_details.
                return if (arguments == null) {
                    null
                } else {
                    (if (Build.VERSION.SDK_INT >= 33) BundleArgs.readProductDetails(arguments) as Parcelable?
                    else arguments.getParcelable<Parcelable>("product_details")) as ProductDetails?
                }
            }

            else -> {
                fragment.sendActionToActivity(LoginRequiredAction)
                return Unit
            }
        }
    }
}
