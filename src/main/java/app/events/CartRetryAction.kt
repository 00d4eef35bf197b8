package app.events

import app.actions.AdsAction

/** The cart screen asks the store host to try the cart again. */
object CartRetryAction : AdsAction()
