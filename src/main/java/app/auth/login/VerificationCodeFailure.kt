package app.auth.login

import app.actions.AdsAction

/** The mobile verification code was refused. */
object VerificationCodeFailure : AdsAction()
