/*
 * Retrofit interface for cart endpoints: generateCart posts to the bare cart path with no id, and
 * every other cart call addresses an existing cart by cartId in the path, items also by itemId.
 * Calls suspend and return raw JSON objects; request bodies are free-form HashMaps.
 */
package app.api

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/** Carts: creating, reading, items, options files. */
interface CartService {
    @POST("cart")
    suspend fun generateCart(): JsonObject

    @GET("cart/{cartId}")
    suspend fun getCart(@Path("cartId") cartId: Long): JsonObject

    @POST("cart/{cartId}/assign")
    suspend fun assignCart(@Path("cartId") cartId: Long): JsonObject

    @POST("cart/{cartId}/items")
    suspend fun addItem(@Path("cartId") cartId: Long, @Body params: HashMap<String, Any?>): JsonObject

    @PUT("cart/{cartId}/items/{itemId}")
    suspend fun updateItem(
        @Path("cartId") cartId: Long,
        @Path("itemId") itemId: Long,
        @Body params: HashMap<String, Any?>
    ): JsonObject

    @DELETE("cart/{cartId}/items/{itemId}")
    suspend fun deleteItem(@Path("cartId") cartId: Long, @Path("itemId") itemId: Long): JsonObject

    /**
     * Same path as addItem and fetchItems; only the HTTP method selects clearing.
     */
    @DELETE("cart/{cartId}/items")
    suspend fun clearCart(@Path("cartId") cartId: Long): JsonObject

    /**
     * Adds by product id alone, with no body, unlike addItem.
     */
    @POST("cart/{cartId}/quick-add/{productId}")
    suspend fun quickAdd(@Path("cartId") cartId: Long, @Path("productId") productId: Long): JsonObject

    /**
     * timeout is sent as a query parameter with each request.
     */
    @GET("cart/{cartId}/items")
    suspend fun fetchItems(@Path("cartId") cartId: Long, @Query("timeout") timeout: Long): JsonObject

    @POST("cart/{cartId}/checkout")
    suspend fun checkout(@Path("cartId") cartId: Long): JsonObject

    @POST("cart/{cartId}/coupon")
    suspend fun addCoupon(@Path("cartId") cartId: Long, @Body params: HashMap<String, Any?>): JsonObject

    @GET("cart/{cartId}/special-offers")
    suspend fun getSpecialOffers(@Path("cartId") cartId: Long): JsonObject

    @GET("cart/{cartId}/loyalty-program")
    suspend fun getLoyaltyProgram(@Path("cartId") cartId: Long): JsonObject

    /**
     * A POST under the loyalty-program path; the GET on that path reads the program.
     */
    @POST("cart/{cartId}/loyalty-program/cancel")
    suspend fun cancelExchange(@Path("cartId") cartId: Long): JsonObject

    @POST("cart/{cartId}/price-quote")
    suspend fun requestPriceQuote(@Path("cartId") cartId: Long): JsonObject

    /**
     * Both this call and quickCheckout take a free-form body map next to the cart id.
     */
    @POST("cart/{cartId}/purchase-conditions")
    suspend fun checkPurchaseCondition(@Path("cartId") cartId: Long, @Body params: HashMap<String, Any?>): JsonObject

    @POST("cart/{cartId}/quick-checkout")
    suspend fun quickCheckout(@Path("cartId") cartId: Long, @Body params: HashMap<String, Any?>): JsonObject

    /**
     * Files upload under cart/files, outside any cart id.
     */
    @POST("cart/files")
    suspend fun uploadFile(@Body body: MultipartBody): JsonObject
}
