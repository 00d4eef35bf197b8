/*
 * Suspending step that hands the paging stream carried by a GetNotificationsSuccess action to the
 * fragment's notifications adapter.
 */
package app.notifications.actions

import app.actions.AdsAction
import androidx.paging.PagingData
import com.elmerio.features.store.notifications.NotificationsFragment
import kotlinx.coroutines.CoroutineScope

class NotificationsSaveLambda(
    private val fragment: NotificationsFragment,
    private val action: AdsAction,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // The action must be GetNotificationsSuccess or the cast throws. The element type is
        // widened to Any for the adapter, and submitData suspends while the stream is collected.
        fragment.notificationsAdapter.submitData(
            (action as GetNotificationsSuccess).notifications as PagingData<Any>
        )
    }
}
