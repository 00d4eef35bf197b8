package auth

import app.actions.AdsAction

/** The username was accepted; [value] is the mobile number or email the code was sent to. */
class VerificationAction(val value: String?) : AdsAction()
