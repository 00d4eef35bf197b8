/*
 * Swipe-refresh handler for the orders screen that reloads pending orders when tab position 1 is
 * selected and the orders list otherwise.
 */
package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentOrdersBinding
import com.elmerio.features.store.orders.OrdersFragment

/** Pull to refresh of the orders screen (kind 14): reloads the list of the selected tab. */
class RefreshListener(
    private val kind: Int,
    private val fragment: OrdersFragment,
    private val binding: FragmentOrdersBinding
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // Every kind takes the else branch, so kind does not change what is reloaded.
        when (kind) {
            else -> if (binding.tabs.selectedTabPosition == 1) fragment.viewModel.loadPendingOrders()
            else fragment.viewModel.loadOrders()
        }
    }
}
