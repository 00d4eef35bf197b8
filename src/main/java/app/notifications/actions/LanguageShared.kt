package app.notifications.actions

import androidx.paging.LoadState
import com.elmerio.features.store.notifications.NotificationsFragment
import kotlinx.coroutines.CoroutineScope

/** Watches the notifications list's load state and refreshes the empty state after each load. */
class LanguageShared(
    private val fragment: NotificationsFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Any? = null,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.notificationsAdapter.loadStateFlow.collect { states ->
            if (states.refresh is LoadState.NotLoading) {
                fragment.updateEmptyState(fragment.notificationsAdapter.itemCount == 0)
            }
        }
    }
}
