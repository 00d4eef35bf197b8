/*
 * Wraps OrdersService's order calls as cold, uncached flows: order lists, one order's details,
 * cancelling and reordering.
 */
package app.cache

import app.api.OrdersService
import com.elmerio.models.GenerateCart
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow

class OrdersRepository(val api: OrdersService) {
    fun getOrders(): Flow<ResponseListModel<Order>> = requestFlow { api.getOrders() }

    fun getPendingOrders(): Flow<ResponseListModel<Order>> = requestFlow { api.getPendingOrders() }

    fun getOrderDetails(orderId: Long): Flow<ResponseModel<OrderDetails>> = requestFlow { api.getOrderDetails(orderId) }

    fun cancelOrder(orderId: Long): Flow<ResponseModel<JsonObject>> = requestFlow { api.cancelOrder(orderId) }

    /**
     * Reordering answers with a GenerateCart, the same model cart generation returns.
     */
    fun reorder(orderId: Long): Flow<ResponseModel<GenerateCart>> = requestFlow { api.reorder(orderId) }
}
