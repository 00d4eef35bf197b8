package app.startup

import app.actions.AdsAction

/** Asks the activity to request the notification permission. */
object PermissionsAction : AdsAction()
