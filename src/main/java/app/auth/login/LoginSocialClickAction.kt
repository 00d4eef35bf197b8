package app.auth.login

import android.view.View
import com.app.cardial.R
import com.bumptech.glide.manager.e_2
import com.elmerio.features.authentication.login.LoginFragment

// Every variant opens the social login screen for the given provider.
class LoginSocialClickAction(val fragment: LoginFragment, val provider: String, val variant: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        // The provider string travels as the navigation argument built by e_2.n.
        fragment.navigate(R.id.action_loginFragment_to_loginBySocialFragment, e_2.n(provider))
    }
}
