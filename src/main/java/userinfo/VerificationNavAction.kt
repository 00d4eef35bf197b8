package userinfo

import app.actions.AdsAction
import com.elmerio.models.AuthModel

/** A code was sent for [authModel]: open the verification screen. */
class VerificationNavAction(val authModel: AuthModel) : AdsAction()
