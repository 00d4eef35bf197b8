package app.api

import com.google.gson.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/** Login by code, registration and the customer's profile. */
interface AuthService {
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

    @GET("customer/profile")
    suspend fun getUserData(): JsonObject

    @GET("payment-methods")
    suspend fun getAllPaymentMethods(): JsonObject
}
