/*
 * Retrofit interface for store-wide content: schema, pages, blogs, categories, ratings, loyalty,
 * ads, words and notifications. Every call suspends and returns raw JSON; paged lists take an Int
 * page, and ids are Long or String depending on the endpoint.
 */
package app.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Store schema, pages, blogs, categories, ratings and notifications. */
interface StoreService {
    @GET("store")
    suspend fun getStore(): JsonObject

    @GET("home")
    suspend fun getHomePage(): JsonObject

    @GET("store/about")
    suspend fun getStoreAbout(): JsonObject

    @GET("categories")
    suspend fun getCategories(): JsonObject

    @GET("categories/custom")
    suspend fun getCustomCategories(): JsonObject

    /**
     * The first two fetchPage overloads differ only in the id type; both hit the same path, with
     * the String or Long printed into it.
     */
    @GET("pages/{pageId}")
    suspend fun fetchPage(@Path("pageId") pageId: String): JsonObject

    @GET("pages/{pageId}")
    suspend fun fetchPage(@Path("pageId") pageId: Long): JsonObject

    /**
     * Despite the fetchPage name, this overload reads the page's comments, paged by page and
     * per_page.
     */
    @GET("pages/{pageId}/comments")
    suspend fun fetchPage(@Path("pageId") pageId: Long, @Query("page") page: Int, @Query("per_page") perPage: Int): JsonObject

    /**
     * Same comments path with a String id and no per_page.
     */
    @GET("pages/{pageId}/comments")
    suspend fun getPageComments(@Path("pageId") pageId: String, @Query("page") page: Int): JsonObject

    /**
     * The comment text goes as a query parameter of the POST.
     */
    @POST("pages/{pageId}/comments")
    suspend fun sendPageComment(@Path("pageId") pageId: String, @Query("comment") comment: String): JsonObject

    @GET("blogs")
    suspend fun getBlogs(@Query("page") page: Int): JsonObject

    @GET("blogs/categories")
    suspend fun getBlogCategories(): JsonObject

    @GET("blogs/categories/{categoryId}")
    suspend fun getBlogsByCategory(@Path("categoryId") categoryId: String, @Query("page") page: Int): JsonObject

    @GET("blogs/tags/{tagId}")
    suspend fun getBlogsByTag(@Path("tagId") tagId: String, @Query("page") page: Int): JsonObject

    @GET("blogs/{articleId}")
    suspend fun getBlogArticle(@Path("articleId") articleId: String): JsonObject

    @GET("ratings")
    suspend fun getRatings(): JsonObject

    @GET("ratings/{ratingId}")
    suspend fun getRating(@Path("ratingId") ratingId: Long): JsonObject

    /**
     * The rating body is a ready JsonObject, not a HashMap.
     */
    @POST("ratings/{ratingId}")
    suspend fun sendRating(@Path("ratingId") ratingId: Long, @Body body: JsonObject): JsonObject

    /**
     * timeout travels as a query parameter.
     */
    @GET("fetch")
    suspend fun fetch(@Query("timeout") timeout: Long): JsonObject

    @GET("call-home")
    suspend fun callHome(): JsonObject

    /**
     * Store-level loyalty program without a cart id, unlike CartService.getLoyaltyProgram.
     */
    @GET("loyalty-program")
    suspend fun getLoyaltyProgram(): JsonObject

    @POST("loyalty-program/prizes/{prizeId}/redeem")
    suspend fun redeemPrize(@Path("prizeId") prizeId: Long): JsonObject

    @GET("ads")
    suspend fun getAppAds(): JsonObject

    @GET("store/language-words")
    suspend fun getLanguageWords(): JsonObject

    /**
     * Store-level payment methods; AuthService reads a separate payment-methods path.
     */
    @GET("store/payment-methods")
    suspend fun getPaymentMethods(): JsonObject

    @GET("notifications")
    suspend fun getNotifications(@Query("page") page: Int): JsonObject
}
