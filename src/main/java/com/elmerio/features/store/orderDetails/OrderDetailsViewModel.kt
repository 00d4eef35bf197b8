/*
 * Connects the order details screen to OrdersRepository. Loading an order passes the result to
 * OrderDetailsResultHandler. Cancel and reorder results are turned into CancelOrderSuccess and
 * ReOrderSuccess actions through dispatchAction.
 */
package com.elmerio.features.store.orderDetails

import com.elmerio.bases.BaseViewModel
import app.orders.OrderDetailsErrorHandlerA
import com.elmerio.domain.responseHandler.ApplicationError
import orderdetails.OrderDetailsResultHandler
import app.cache.OrdersRepository
import app.orders.CancelOrderSuccess
import app.orders.ReOrderSuccess

class OrderDetailsViewModel(
	private val ordersRepository: OrdersRepository,
) : BaseViewModel() {

	val orderItems = ArrayList<Any?>()

	fun loadOrder(orderId: Long) {
		// Any failure that is not already an ApplicationError is wrapped in one built from its
		// message before OrderDetailsErrorHandlerA receives it.
		launchRequest(
			ordersRepository.getOrderDetails(orderId),
			OrderDetailsResultHandler(this, 0),
			{ OrderDetailsErrorHandlerA(this, null).invoke(it as? ApplicationError ?: ApplicationError(it.message), null) }
		)
	}

	fun cancelOrder(orderId: Long) {
		launchRequest(ordersRepository.cancelOrder(orderId), { dispatchAction(CancelOrderSuccess(it.message.orEmpty())) })
	}

	fun reorder(orderId: Long) {
		launchRequest(ordersRepository.reorder(orderId), {
			// A response with no data or no cart id dispatches 0 as the cart id.
			dispatchAction(ReOrderSuccess(it.message.orEmpty(), it.data?.cartId ?: 0L))
		})
	}
}
