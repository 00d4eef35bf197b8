package events

import app.actions.AdsAction

/** The cart screen stopped; sent to the parent from onStop. */
object ScreenStopped : AdsAction()
