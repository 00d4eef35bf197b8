package app.events

import app.actions.AdsAction

object NavigateToHome : AdsAction()
