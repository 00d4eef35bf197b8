package app.events

import app.actions.AdsAction

object HideAds : AdsAction()
