package auth

import app.actions.AdsAction

/** Leave the verification screen. */
class NavigateBackAction : AdsAction()
