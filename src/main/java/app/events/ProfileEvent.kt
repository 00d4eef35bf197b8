package app.events

/** Events the profile view model sends to its fragment. */
sealed class ProfileEvent {
    object PhoneMissing : ProfileEvent()
}
