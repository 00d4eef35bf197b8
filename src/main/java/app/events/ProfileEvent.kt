package app.events

import app.actions.AdsAction

/** Events the profile view model sends to its fragment. */
sealed class ProfileEvent : AdsAction() {
    object PhoneMissing : ProfileEvent()
}
