package auth

import app.actions.AdsAction
import com.elmerio.models.AuthModel

/** The username was accepted; [value] is the mobile number or e-mail the code was sent to. */
class VerificationAction(val value: AuthModel?) : AdsAction()
