/*
 * Retrofit interface for catalogue endpoints: product listing and detail, brands, wishlist,
 * comments, availability notices and gifting. Calls suspend and return raw JSON objects; list
 * calls page with an Int page number.
 */
package app.api

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Products, brands, wishlist, comments and availability notices. */
interface ProductsService {
    /**
     * Retrofit drops a query parameter whose value is null, so only the non-null filters are sent;
     * e.g. keyword "shoe" and page 2, with the rest null, request products?keyword=shoe&page=2.
     */
    @GET("products")
    suspend fun getProducts(
        @Query("type") type: String?,
        @Query("category_id") categoryId: String?,
        @Query("keyword") keyword: String?,
        @Query("tag_id") tagId: Long?,
        @Query("brand_id") brandId: String?,
        @Query("sort_by") sortBy: String?,
        @Query("page") page: Int
    ): JsonObject

    @GET("products/{productId}")
    suspend fun getProduct(@Path("productId") productId: Long): JsonObject

    @GET("products/{productId}/offers")
    suspend fun getProductOffers(@Path("productId") productId: Long): JsonObject

    @GET("products/{productId}/size-guides")
    suspend fun getSizeGuides(@Path("productId") productId: Long): JsonObject

    /**
     * Pages by page and per_page, unlike the other list calls here, which take only page.
     */
    @GET("products/{productId}/comments")
    suspend fun getProductComments(
        @Path("productId") productId: Long,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): JsonObject

    /**
     * The comment text travels as a query parameter of the POST, not in a body, so Retrofit
     * URL-encodes it into the address.
     */
    @POST("products/{productId}/comments")
    suspend fun sendProductComment(@Path("productId") productId: Long, @Query("comment") comment: String): JsonObject

    @POST("comments/{commentId}/report")
    suspend fun reportComment(@Path("commentId") commentId: Long): JsonObject

    @POST("products/availability-notify")
    suspend fun requestAvailabilityNotify(@Body params: HashMap<String, Any?>): JsonObject

    @GET("products/bookings/{bookingId}")
    suspend fun getBookingOptions(@Path("bookingId") bookingId: Long): JsonObject

    @GET("brands")
    suspend fun getBrands(@Query("keyword") keyword: String?, @Query("page") page: Int): JsonObject

    @GET("brands/{brandId}")
    suspend fun getBrandProducts(@Path("brandId") brandId: String, @Query("page") page: Int): JsonObject

    @GET("wishlist")
    suspend fun getWishlist(): JsonObject

    /**
     * Add and remove share one path: POST adds, DELETE removes.
     */
    @POST("wishlist/{productId}")
    suspend fun addToWishlist(@Path("productId") productId: Long): JsonObject

    @DELETE("wishlist/{productId}")
    suspend fun removeFromWishlist(@Path("productId") productId: Long): JsonObject

    @GET("products/{productId}/gifting")
    suspend fun getGiftInformation(@Path("productId") productId: Long): JsonObject

    /**
     * Gift images upload as multipart to a path outside any product id.
     */
    @POST("gifting/images")
    suspend fun uploadGiftImage(@Body body: MultipartBody): JsonObject
}
