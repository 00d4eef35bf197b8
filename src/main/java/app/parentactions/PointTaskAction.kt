package app.parentactions

import app.actions.AdsAction

/** Sent to the parent when the purchase point task is tapped. */
object PointTaskAction : AdsAction()
