package app.events

import app.actions.AdsAction

object ForceUpdateMobile : AdsAction()
