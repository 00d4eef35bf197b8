/*
 * One click listener class shared by several screens; kind chooses how target is cast and what is
 * done.
 */
package app.callbacks

import android.view.View
import app.startup.DeleteAccountAction
import app.startup.LoginRequiredAction
import com.elmerio.bases.BaseFragment
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment

/** Button clicks of several screens; [kind] picks the behaviour for [target]. */
class ScreenClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Runs the cancel callback before dismissing the sheet; a null callback still
            // dismisses.
            16 -> (target as CancelOrderSheetFragment).run {
                cancelCallback?.invoke()
                dismiss()
            }

            // Kind 24 sends DeleteAccountAction to the activity.
            24 -> (target as BaseFragment<*, *>).sendActionToActivity(DeleteAccountAction)

            // 14 notifications, 17 orders: the login button asks the activity for the login sheet.
            else -> (target as BaseFragment<*, *>).sendActionToActivity(LoginRequiredAction)
        }
    }
}
