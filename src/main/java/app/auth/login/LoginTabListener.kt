package app.auth.login

import android.view.View
import com.app.cardial.R
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.views.widgets.ElmerioTextView
import databinding.LoginBinding
import app.core.ViewUtils

class LoginTabListener(private val fragment: LoginFragment, private val tabLayout: TabLayout) : dd.d_2 {
    override fun b(tab: dd.g_2?) {}

    override fun c(tab: dd.g_2) {
        (tab.f as? ElmerioTextView)?.setTextColor(ViewUtils.getColor(R.color.gray_A1, tabLayout))
    }

    override fun a(tab: dd.g_2?) {
        with(fragment) {
            // A Boolean stored on the tab picks phone entry. Any other value, or no tab, defaults
            // to true.
            isEnabled = tab?.a as? Boolean ?: true
            (tab?.f as? ElmerioTextView)?.setTextColor(ViewUtils.getColor(R.color.default_text_color, tabLayout))

            (binding as LoginBinding?)?.phoneLayout?.visibility = if (isEnabled) View.VISIBLE else View.GONE
            (binding as LoginBinding?)?.emailLayout?.visibility = if (isEnabled) View.GONE else View.VISIBLE

            // The button follows the validity of whichever field is now visible, so switching tabs
            // re-checks it.
            if (isEnabled)
                (binding as LoginBinding?)?.continueButton?.setButtonEnabled((binding as LoginBinding?)?.phoneLayout?.isValid() == true)
            else
                (binding as LoginBinding?)?.continueButton?.setButtonEnabled((binding as LoginBinding?)?.emailLayout?.isValid() == true)
        }
    }
}
