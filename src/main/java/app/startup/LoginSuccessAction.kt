package app.startup

import app.actions.AdsAction

/** Tells the activity that the user has logged in. */
object LoginSuccessAction : AdsAction()
