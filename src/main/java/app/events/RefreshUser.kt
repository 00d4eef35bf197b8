package app.events

import app.actions.AdsAction

object RefreshUser : AdsAction()
