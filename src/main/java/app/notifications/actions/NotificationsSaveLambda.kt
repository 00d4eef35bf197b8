package app.notifications.actions

import app.actions.AdsAction
import com.elmerio.features.store.notifications.NotificationsFragment

class NotificationsSaveLambda(
    private val fragment: NotificationsFragment,
    private val action: AdsAction
) {

    /**
     * Throws ClassCastException unless the action is a GetNotificationsSuccess; suspends until the
     * adapter accepts the page data.
     */
    suspend operator fun invoke() {
        fragment.notificationsAdapter.submitData(
            (action as GetNotificationsSuccess).notifications
        )
    }
}
