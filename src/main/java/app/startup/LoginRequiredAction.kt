package app.startup

import app.actions.AdsAction

/** Asks the activity to open the login sheet. */
object LoginRequiredAction : AdsAction()
