/*
 * Handles several unrelated click actions in one OnClickListener class: the constructor stores a
 * target object and an integer kind, and onClick switches on the kind, casts the target to the
 * type that kind expects and runs the matching action. Callers must pair each kind with a target
 * of the right type, because a mismatch throws ClassCastException only when the click happens; a
 * kind with no branch ignores the click.
 */
package app.ui.storeviews

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import app.binding.ViewQuantityItemBinding
import app.startup.LoginRequiredAction
import com.elmerio.features.store.wishList.WishListFragment
import com.elmerio.views.CartTotalView
import com.elmerio.views.CartTotalViewHorizontal

/** Shared click listener; [parameter] selects how the click is handed to [target]. */
class SwitchClickListener : View.OnClickListener {

    /**
     * Held as Any; its real type is set by parameter.
     */
    val target: Any
    val parameter: Int

    override fun onClick(view: View) {
        // Each branch casts without checking the target's type first.
        when (parameter) {
            0 -> {
                val tr = target as LoyaltyViewHolder
                tr.onItemClick?.invoke("loyalty")
            }
            1 -> {
                val tr = target as WishListFragment
                tr.sendActionToActivity(LoginRequiredAction)
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val tr = target as (View) -> Unit
                tr.invoke(view)
            }
            3 -> {
                val tr = target as Activity
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package URI for this app's own package makes the settings screen open on
                    // this app's details page.
                    data = Uri.fromParts("package", tr.packageName, null)
                }
                tr.startActivity(intent)
            }
            4 -> {
                val tr = target as CartTotalView
                tr.onActionClick?.invoke()
            }
            5 -> {
                val tr = target as CartTotalViewHorizontal
                tr.onActionClick?.invoke()
            }
            6 -> {
                val tr = target as ViewQuantityItemBinding
                // etCount must hold an integer; empty or non-numeric text makes toInt throw.
                val value = tr.etCount.text.toString().toInt()
                // Decrements with a floor of 1: "3" becomes "2", while "1" stays unchanged.
                if (value > 1) {
                    val newValue = value - 1
                    tr.etCount.setText(newValue.toString())
                }
            }
            // Kinds 7 and above were Intercom's own click handlers (carousel, article search),
            // merged here by R8; the app never creates them, and Intercom is not in the build.

        }
    }

    constructor(x: Any, p: Int) {
        this.target = x
        parameter = p
    }
}
