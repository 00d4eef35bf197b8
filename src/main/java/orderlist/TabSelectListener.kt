/*
 * Tab listener for the orders screen that recolours tab titles and swaps the shared RecyclerView
 * between the two adapters, loading a list when its adapter is empty.
 */
package orderlist

import android.widget.TextView
import app.binding.FragmentOrdersBinding
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.features.store.orders.OrdersFragment
import com.google.android.material.tabs.TabLayout

/**
 * Orders / pending orders tabs (kind 0): the selected tab's title takes the primary colour and its
 * list is shown, loaded when still empty.
 */
class TabSelectListener(
    private val tabs: TabLayout,
    private val fragment: OrdersFragment,
    private val binding: FragmentOrdersBinding,
    private val kind: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.setTextColor(ViewUtils.getPrimaryColor())
        // The tab tag is true for the orders tab and false for the pending orders tab.
        val adapter = if (tab.tag == true) fragment.ordersAdapter else fragment.pendingOrdersAdapter
        // Both tabs share rvContent, so selecting a tab swaps the adapter instead of showing
        // another view, and each adapter keeps its own items.
        binding.rvContent.adapter = adapter
        // A tab whose list came back empty is loaded again every time it is selected.
        if (adapter.itemCount == 0) {
            if (tab.tag == true) fragment.viewModel.loadOrders() else fragment.viewModel.loadPendingOrders()
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        (tab.customView as? TextView)?.let { it.setTextColor(ViewUtils.resolveColor(R.color.gray_A1, it)) }
    }

    /**
     * Reselecting a tab neither reloads its list nor recolours its title.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {}
}
