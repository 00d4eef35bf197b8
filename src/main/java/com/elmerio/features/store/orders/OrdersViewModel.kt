/*
 * Starts collecting the orders or pending-orders flow from the repository. Each flow is paired
 * with an OrdersResultCallback that differs only in its index argument.
 */
package com.elmerio.features.store.orders

import com.elmerio.bases.BaseViewModel
import orderlist.OrdersResultCallback
import app.cache.OrdersRepository

class OrdersViewModel(
	private val ordersRepository: OrdersRepository
) : BaseViewModel() {

	fun loadOrders() {
		collectFlow(ordersRepository.getOrders(), OrdersResultCallback(this, 0))
	}

	fun loadPendingOrders() {
		collectFlow(ordersRepository.getPendingOrders(), OrdersResultCallback(this, 1))
	}
}
