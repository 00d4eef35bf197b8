package app.startup

import app.actions.AdsAction

/** Asks the activity to create a notification channel for each sound. */
class NotificationsAction(val sounds: List<NotificationSound>) : AdsAction()
