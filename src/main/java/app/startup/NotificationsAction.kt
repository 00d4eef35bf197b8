package app.startup

import app.actions.ParcelableBase

/** Asks the activity to create a notification channel for each sound. */
class NotificationsAction(val sounds: List<NotificationSound>) : ParcelableBase()
