/*
 * Wraps the authentication and customer-profile calls of AuthService as flows built by
 * requestFlow, so nothing is sent until a flow is collected. Profile reads and writes pass
 * StoreCache and CacheType.USER. Code sending, verification, registration and settings updates are
 * uncached. Auth request bodies come from buildParams, which turns an AuthModel into a field map.
 * The auth type's lowercased name is the first argument of resendCode and verifyCode.
 */
package app.cache

import app.api.AuthService
import app.storage.CacheType
import app.storage.StoreCache
import com.elmerio.models.AuthModel
import com.elmerio.models.ResponseListModel
import com.elmerio.models.ResponseModel
import com.elmerio.models.User
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import vk.GetUserDataSuccess

/**
 * api is public so AuthRepositoryFetch can call refreshToken on it directly.
 */
class AuthRepository(val api: AuthService, val storeCache: StoreCache) {
    /**
     * authRequest builds the request with this repository as argument. Its result is cast to
     * JsonObject, so any other type fails the flow with ClassCastException.
     */
    fun sendCode(authModel: AuthModel): Flow<ResponseModel<JsonObject>> = requestFlow { authRequest(this, authModel) as JsonObject }

    /**
     * Example: an auth type named EMAIL sends "email", and a resendType of 2 adds resend_type "2".
     * A null resendType adds nothing.
     */
    fun resendCode(authModel: AuthModel, resendType: Any?): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.resendCode(authModel.authType.name.lowercase(), buildParams(authModel, resendType?.toString())) }

    /**
     * Same model-to-map body as resendCode, but never with resend_type.
     */
    fun verifyCode(authModel: AuthModel): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.verifyCode(authModel.authType.name.lowercase(), buildParams(authModel, null)) }

    /**
     * Sends only the username, under "username".
     */
    fun checkUser(username: String): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.checkUser(hashMapOf("username" to username)) }

    fun registerNewUser(authModel: AuthModel): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.registerNewUser(buildParams(authModel, null)) }

    /** Without a [code] the store sends one to the number in [authModel]; with it, the number is verified (the customer it answers is kept as the cached one). */
    fun verifyMobileFactorCode(code: String, authModel: AuthModel? = null): Flow<ResponseModel<JsonObject>> =
        requestFlow(storeCache, CacheType.USER.takeIf { code.isNotEmpty() }, true) { api.verifyMobileFactorCode(if (authModel == null) hashMapOf("code" to code) else buildParams(authModel, null).apply { put("code", code) }) }

    fun refreshToken(): Flow<JsonObject> = requestFlow { api.refreshToken() }

    /**
     * isRefresh is the forceRefresh flag of the USER cache lookup; cached entries live
     * CACHE_TTL_MILLIS.
     */
    fun fetchUserProfile(isRefresh: Boolean): Flow<ResponseModel<User>> =
        requestFlow(storeCache, CacheType.USER, isRefresh) { api.getUserData() }

    /**
     * Same flow as fetchUserProfile, with no extra step.
     */
    fun refreshUser(isRefresh: Boolean): Flow<ResponseModel<User>> = fetchUserProfile(isRefresh)

    /**
     * Unwraps data into the success action. A response with null data throws NullPointerException
     * from !! while collecting.
     */
    fun getUserData(isRefresh: Boolean): Flow<GetUserDataSuccess> =
        fetchUserProfile(isRefresh).map { GetUserDataSuccess(it.data!!) }

    /** The saved customer the store answers replaces the cached one, which [fetchUserProfile] serves. */
    fun updateProfile(firstName: String, lastName: String, imageFile: File?, birthDay: String, gender: User.GenderType): Flow<ResponseModel<User>> =
        requestFlow(storeCache, CacheType.USER, true) {
            // Every text field is always sent, even when empty, and gender goes as the enum
            // constant's name.
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("first_name", firstName)
                .addFormDataPart("last_name", lastName)
                .addFormDataPart("birthday", birthDay)
                .addFormDataPart("gender", gender.name)
            // The avatar part is added only when a file is given. Its filename is the file's own
            // name, and asRequestBody gets no media type.
            if (imageFile != null) body.addFormDataPart("avatar", imageFile.name, imageFile.asRequestBody())
            // The form is built inside the flow, so it is assembled again on each collection.
            api.updateProfile(body.build())
        }

    /**
     * A null code is put in the map as null under "language".
     */
    fun updateUserLanguage(code: String?): Flow<ResponseModel<JsonObject>> =
        requestFlow { api.updateUserLanguage(hashMapOf("language" to code)) }

    fun updateCurrency(code: String?): Flow<ResponseModel<JsonObject>> = requestFlow { api.updateCurrency(hashMapOf("currency" to code)) }

    /**
     * tax is sent as given, whatever its type, under "tax".
     */
    fun updateTax(tax: Any?): Flow<ResponseModel<JsonObject>> = requestFlow { api.updateTax(hashMapOf("tax" to tax)) }

    /**
     * The answer is parsed as a list model rather than a single ResponseModel.
     */
    fun getAllPaymentMethods(): Flow<ResponseListModel<JsonObject>> = requestFlow { api.getAllPaymentMethods() }

    /**
     * Lives in the companion so the same body can be built without a repository instance.
     */
    companion object {
        /** The model's fields as the request body, with the resend channel when one is given. */
        fun buildParams(authModel: AuthModel, resendType: String?): HashMap<String, Any?> {
            // Round-trips the model through Gson, so keys are its serialized field names. Gson's
            // default drops null fields, and numbers come back as Double (5 becomes 5.0).
            val params: HashMap<String, Any?> =
                Gson().fromJson(Gson().toJson(authModel), object : TypeToken<HashMap<String, Any?>>() {}.type)
            // Set after the round trip, so it replaces any resend_type the model itself
            // serialized.
            if (resendType != null) params["resend_type"] = resendType
            // A fresh map on each call, so verifyMobileFactorCode can put "code" into it without
            // touching other requests.
            return params
        }
    }
}
