/*
 * Opens the details of a tapped order through OrdersFragment.openOrderDetails; the item must be an
 * Order, or the cast throws a ClassCastException.
 */
package orderlist

import com.elmerio.features.store.orders.OrdersFragment
import com.elmerio.models.Order

/** Item click of the orders lists (kind 0: orders, 1: pending orders): opens the order's details. */
class OrderClickListener(private val fragment: OrdersFragment, private val kind: Int) : (Any) -> Unit {
    override fun invoke(item: Any) = OrdersFragment.openOrderDetails(fragment, item as Order)
}
