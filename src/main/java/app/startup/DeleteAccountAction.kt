package app.startup

import app.actions.AdsAction

/** Asks the activity to show the delete-account sheet. */
object DeleteAccountAction : AdsAction()
