package app.startup

import app.actions.AdsAction

/** Sent to the activity by the settings sheet action's variant 1. */
object StartupAction : AdsAction()
