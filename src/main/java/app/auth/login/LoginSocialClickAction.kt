package app.auth.login

import android.view.View
import com.app.cardial.R
import app.orders.BundleFactory
import com.elmerio.features.authentication.login.LoginFragment

// Every variant opens the social login screen for the given provider.
class LoginSocialClickAction(val fragment: LoginFragment, val provider: String, val variant: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // The provider string travels as the navigation argument built by BundleFactory.
        fragment.navigate(R.id.action_loginFragment_to_loginBySocialFragment, BundleFactory.socialLoginArgs(provider))
    }
}
