package app.startup

import app.actions.AdsAction

/** Asks the activity to clear the session and go back to the splash. */
object LogoutAction : AdsAction()
