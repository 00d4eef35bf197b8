package app.events

import app.actions.AdsAction

object ClearCart : AdsAction()
