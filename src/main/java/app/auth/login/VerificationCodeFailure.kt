package app.auth.login

import app.actions.AdsAction

/** The mobile number's pin was accepted and the number updated (MobileNumberUpdated): the sheet closes. */
object VerificationCodeFailure : AdsAction()
