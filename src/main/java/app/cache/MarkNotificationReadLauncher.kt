package app.cache

import app.storage.StoreCache

/**
 * The mark-as-read request of one notification, built from the store cache without being run: the
 * store API has no mark-as-read call, so nothing is sent.
 */
class MarkNotificationReadLauncher(
    val dataSource: StoreCache,
    val forceRefresh: Boolean,
    val cacheKey: Any?,
    val notificationId: Long,
    val request: NotificationIdLambda,
    val repository: StoreRepository,
    val continuation: Any?
)

/** The request body of [MarkNotificationReadLauncher]: the notification id as text. */
class NotificationIdLambda(
    val repository: StoreRepository,
    val notificationId: String,
    val continuation: Any?
)
