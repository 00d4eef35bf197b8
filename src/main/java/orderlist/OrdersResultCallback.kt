/*
 * Wraps a loaded order list in static PagingData and dispatches it: kind 0 yields
 * PriceQuoteAmountResult, and any other kind yields PriceQuoteResult.
 */
package orderlist

import androidx.paging.PagingData
import com.elmerio.features.store.orders.OrdersViewModel
import com.elmerio.models.Order
import com.elmerio.models.ResponseListModel

/** Hands a loaded order list to the screen: [kind] 0 the current orders, 1 the pending ones. */
class OrdersResultCallback(private val viewModel: OrdersViewModel, private val kind: Int) :
    (ResponseListModel<Order>) -> Unit {

    override fun invoke(response: ResponseListModel<Order>) {
        // A null data list becomes an empty PagingData rather than failing.
        val orders: PagingData<Any> = PagingData.from(response.data.orEmpty())
        viewModel.dispatchDelegate(if (kind == 0) PriceQuoteAmountResult(orders) else PriceQuoteResult(orders))
    }
}
