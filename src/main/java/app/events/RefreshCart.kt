package app.events

import app.actions.AdsAction

object RefreshCart : AdsAction()
