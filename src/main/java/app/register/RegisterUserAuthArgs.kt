/*
 * Reads the AuthModel given to the registration fragment. It uses BundleCompat.getAuthModel on API
 * 33 and newer, and the deprecated getParcelable under "auth_model" otherwise.
 */
package app.register

import android.os.Build
import android.os.Parcelable
import app.sort.BundleCompat
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragment
import com.elmerio.models.AuthModel

class RegisterUserAuthArgs(private val fragment: RegisterNewUserFragment) : () -> AuthModel {
    override fun invoke(): AuthModel {
        val args = fragment.arguments ?: return AuthModel()
        val model = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            BundleCompat.getAuthModel(args)
        } else {
            @Suppress("DEPRECATION")
            args.getParcelable<Parcelable>("auth_model")
        }
        // A null from either path, like a missing bundle, gives a default AuthModel.
        return model as AuthModel? ?: AuthModel()
    }
}
