/*
 * Routes notification-screen callbacks by an integer identifier: 0 handles a tapped notification,
 * 1 updates the empty state, and any other value reads paging load states. A tapped notification
 * is sent to an order, product, rating or campaign target according to its type. Whenever the
 * notification has an id, a mark-as-read launcher is then built for it. Product taps go through a
 * view-model request whose result returns through NotificationsViewModelLambda with identifier 1.
 */
package app.notifications.actions

import androidx.paging.CombinedLoadStates
import app.cache.MarkNotificationReadLauncher
import app.cache.NotificationIdLambda
import app.orders.BundleFactory
import com.app.cardial.R
import com.elmerio.features.store.notifications.NotificationsFragment
import com.elmerio.models.Notification
import java.util.Locale

class NotificationsFragmentLambda(
    private val notificationsFragment: NotificationsFragment,
    private val identifier: Int
) : (Any?) -> Unit {

    private val adapter get() = notificationsFragment.notificationsAdapter
    private val getWords get() = notificationsFragment.languageWords

    override fun invoke(anyObject: Any?) {
        // The argument is cast according to the identifier, so a caller passing the wrong type
        // gets a ClassCastException. Other identifiers expect CombinedLoadStates. Their refresh
        // and append states and the current item count go to handleLoadState along with a new
        // lambda of identifier 1, which is how the empty-state update is wired.
        when (identifier) {
            0 -> navigateNotification(anyObject as Notification)
            1 -> notificationsFragment.updateEmptyState(anyObject as Boolean)
            else -> notificationsFragment.handleLoadState(
                (anyObject as CombinedLoadStates).refresh,
                anyObject.append,
                adapter.itemCount,
                NotificationsFragmentLambda(notificationsFragment, 1)
            )
        }
    }

    private fun navigateNotification(notification: Notification) {
        notificationsFragment.run {
            with(viewModel) {
                // Types not listed do nothing here, but the mark-as-read step below still runs for
                // them.
                when (notification.type.name) {
                    // An order without a type id does not navigate. The details title comes from
                    // the localized orders page words under the details key.
                    Notification.Type.Order -> notification.type.id?.let {
                        navigate(
                            R.id.action_global_orderDetails,
                            BundleFactory.orderDetailsArgs(
                                it.toLong(),
                                getWords.pages.orders["details"] as String?
                            ),
                            R.id.nav_host_store
                        )
                    }
                    // Product details are fetched instead of being navigated to directly. The
                    // handler with identifier 1 then dispatches GetProductDetailsSuccess.
                    Notification.Type.Product -> notification.type.id?.let {
                        launchRequest(
                            productsRepository.getProductDetails(it.toLong(), false),
                            NotificationsViewModelLambda(this@with, 1)
                        )
                    }
                    Notification.Type.Rating -> navigateTo(
                        R.id.action_global_ratingFragment
                    )
                    // A campaign navigates only when it targets buying a product and carries a
                    // target product; every other campaign does nothing.
                    Notification.Type.Campaign -> if (notification.campaign?.targetType == Notification.TargetType.TargetBuyProduct) {
                        notification.campaign?.targetProduct?.let {
                            notificationsFragment.navigateToProductDetails(
                                it,
                                null,
                                false
                            )
                        }
                    }
                    else -> {}
                }
                notification.id?.let {
                    // The id is reformatted without decimals, for example 42 becomes 42.0 and then
                    // the string "42", which is parsed back to Long below.
                    val notificationId = String.format(Locale.ENGLISH, "%.0f", it.toLong().toDouble())
                    val repository = storeRepository
                    // The mark-as-read request is only built here, it is not collected
                    MarkNotificationReadLauncher(
                        repository.storeCache,
                        false,
                        null,
                        notificationId.toLong(),
                        NotificationIdLambda(repository, notificationId, null),
                        repository,
                        null
                    )
                }
            }
        }
    }

}
