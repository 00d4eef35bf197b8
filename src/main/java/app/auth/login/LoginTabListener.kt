/*
 * Keeps the login screen's phone and email forms in step with the selected tab. Each tab's tag
 * decides which form is shown, and the selected tab's title switches to the default text color
 * while an unselected one turns gray. The continue button is then enabled from the visible form's
 * own validity check.
 */
package app.auth.login

import android.view.View
import com.app.cardial.R
import com.google.android.material.tabs.TabLayout
import com.elmerio.features.authentication.login.LoginFragment
import com.elmerio.views.widgets.ElmerioTextView
import databinding.LoginBinding
import app.core.ViewUtils

class LoginTabListener(private val fragment: LoginFragment, private val tabLayout: TabLayout) : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? ElmerioTextView)?.setTextColor(ViewUtils.getColor(R.color.gray_A1, tabLayout))
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        with(fragment) {
            // A tab whose tag is missing or is not a Boolean counts as true, so such a tab shows
            // the phone form.
            isEnabled = tab?.tag as? Boolean ?: true
            (tab?.customView as? ElmerioTextView)?.setTextColor(ViewUtils.getColor(R.color.default_text_color, tabLayout))

            (binding as LoginBinding?)?.phoneLayout?.visibility = if (isEnabled) View.VISIBLE else View.GONE
            (binding as LoginBinding?)?.emailLayout?.visibility = if (isEnabled) View.GONE else View.VISIBLE

            // The button follows only the visible form, so leaving a valid phone form for an
            // invalid email form disables it.
            if (isEnabled)
                (binding as LoginBinding?)?.continueButton?.setButtonEnabled((binding as LoginBinding?)?.phoneLayout?.isValid() == true)
            else
                (binding as LoginBinding?)?.continueButton?.setButtonEnabled((binding as LoginBinding?)?.emailLayout?.isValid() == true)
        }
    }
}
