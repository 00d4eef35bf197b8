/*
 * Retrofit interface for authentication and profile endpoints; every call is a suspend function
 * returning the raw JSON body for callers to parse. authType is substituted into the path, and the
 * HashMap bodies go through Retrofit's converter.
 */
package app.api

import com.google.gson.JsonObject
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Login by code, registration and the customer's profile. */
interface AuthService {
    /**
     * The same authType segment picks the path for send-code, resend-code and verify alike.
     */
    @POST("auth/{authType}/send-code")
    suspend fun postAuth(@Path("authType") authType: String, @Body params: HashMap<String, Any?>): JsonObject

    @POST("auth/{authType}/resend-code")
    suspend fun resendCode(@Path("authType") authType: String, @Body params: HashMap<String, Any?>): JsonObject

    @POST("auth/{authType}/verify")
    suspend fun verifyCode(@Path("authType") authType: String, @Body params: HashMap<String, Any?>): JsonObject

    @POST("auth/check-user")
    suspend fun checkUser(@Body params: HashMap<String, Any?>): JsonObject

    @POST("auth/register")
    suspend fun registerNewUser(@Body params: HashMap<String, Any?>): JsonObject

    @POST("auth/verify-mobile")
    suspend fun verifyMobileFactorCode(@Body params: HashMap<String, Any?>): JsonObject

    @POST("auth/refresh")
    suspend fun refreshToken(): JsonObject

    @GET("customer/profile")
    suspend fun getUserData(): JsonObject

    /**
     * Same path as getUserData, but a POST with a multipart body.
     */
    @POST("customer/profile")
    suspend fun updateProfile(@Body body: MultipartBody): JsonObject

    @POST("customer/language")
    suspend fun updateUserLanguage(@Body params: HashMap<String, Any?>): JsonObject

    @POST("customer/currency")
    suspend fun updateCurrency(@Body params: HashMap<String, Any?>): JsonObject

    @POST("customer/tax")
    suspend fun updateTax(@Body params: HashMap<String, Any?>): JsonObject

    /**
     * Payment methods at the root path, separate from the store-level list in StoreService.
     */
    @GET("payment-methods")
    suspend fun getAllPaymentMethods(): JsonObject
}
