package app.cache

import app.api.OrdersService
import com.elmerio.models.Order
import com.elmerio.models.OrderDetails
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import kotlinx.coroutines.flow.Flow

class OrdersRepository(val api: OrdersService) {
    fun getOrders(): Flow<ResponseListModel<Order>> = requestFlow { api.getOrders() }

    fun getPendingOrders(): Flow<ResponseListModel<Order>> = requestFlow { api.getPendingOrders() }

    fun getOrderDetails(orderId: Long): Flow<ResponseModel<OrderDetails>> = requestFlow { api.getOrderDetails(orderId) }
}
