/*
 * Resend-success callback that ignores the response and sends a fresh ResendCodeAction to the
 * verification view model on every call.
 */
package app.auth

import auth.ResendCodeAction
import com.elmerio.features.authentication.verification.VerificationViewModel

/** Success callback of a code resend: restarts the screen's countdown. */
class LoginResponseHandler(private val viewModel: VerificationViewModel) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        viewModel.sendAction(ResendCodeAction())
    }
}
