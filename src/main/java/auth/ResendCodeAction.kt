package auth

import app.actions.AdsAction

/** A new code was sent; the resend countdown restarts. */
class ResendCodeAction : AdsAction()
