package app.events

import app.actions.AdsAction

object RefreshCartBadge : AdsAction()
