package com.elmerio.features.store.orderDetails

import com.elmerio.bases.BaseViewModel
import orderdetails.OrderDetailsErrorHandler
import orderdetails.OrderDetailsResultHandler
import app.cache.OrdersRepository

class OrderDetailsViewModel(
	private val ordersRepository: OrdersRepository,
) : BaseViewModel() {

	/**
	 * Stays empty unless filled by code outside this class; the request below does not append to
	 * it.
	 */
	val orderItems = ArrayList<Any?>()

	fun loadOrder(orderId: Long) {
		launchRequest(
			ordersRepository.getOrderDetails(orderId),
			OrderDetailsResultHandler(this, 0),
			OrderDetailsErrorHandler(this, null)
		)
	}
}
