/*
 * Turns repository results into dispatched actions for NotificationsViewModel. Identifier 0 wraps
 * a notification paging stream, and any other identifier unwraps a product details response.
 */
package app.notifications.actions

import androidx.paging.PagingData
import com.elmerio.features.store.notifications.NotificationsViewModel
import com.elmerio.models.Notification
import com.elmerio.models.ProductDetails
import com.elmerio.models.ResponseModel

class NotificationsViewModelLambda(
    private val viewModel: NotificationsViewModel,
    private val identifier: Int
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(anyObject: Any?) {
        when (identifier) {
            0 -> viewModel.dispatchDelegate(
                GetNotificationsSuccess(anyObject as PagingData<Notification>)
            )
            else -> (anyObject as ResponseModel<*>).data?.let {
                // A response whose data is null dispatches nothing.
                viewModel.dispatchDelegate(
                    GetProductDetailsSuccess(it as ProductDetails)
                )
            }
        }
    }

}
