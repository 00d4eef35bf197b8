/*
 * Retrofit interface for order endpoints; all calls suspend and return raw JSON, the list calls
 * take no paging parameters, and per-order actions are POSTs addressed by orderId in the path.
 */
package app.api

import com.google.gson.JsonObject
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Customer orders. */
interface OrdersService {
    @GET("orders")
    suspend fun getOrders(): JsonObject

    @GET("orders/pending")
    suspend fun getPendingOrders(): JsonObject

    @GET("orders/{orderId}")
    suspend fun getOrderDetails(@Path("orderId") orderId: Long): JsonObject

    @POST("orders/{orderId}/cancel")
    suspend fun cancelOrder(@Path("orderId") orderId: Long): JsonObject

    @POST("orders/{orderId}/reorder")
    suspend fun reorder(@Path("orderId") orderId: Long): JsonObject
}
