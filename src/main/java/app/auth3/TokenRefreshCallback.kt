/*
 * Acts as the success callback of a token refresh: it takes the new token pair from the JSON
 * response, merges it into the login model saved in shared preferences, and passes the rebuilt
 * request back through the Ref the caller supplied.
 */
package app.auth3

import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.stream.JsonReader
import com.elmerio.models.AuthAuthenticator
import com.elmerio.models.LoginModel
import java.io.StringReader
import kotlin.jvm.internal.Ref
import okhttp3.Request
import okhttp3.Response

// Stores the refreshed tokens and rebuilds the failed request with the new bearer token.
class TokenRefreshCallback(
    private val authenticator: AuthAuthenticator,
    private val requestRef: Ref.ObjectRef<Request>,
    private val response: Response
) : (JsonObject) -> Unit {
    override fun invoke(tokenResponse: JsonObject) {
        val newToken = tokenResponse["token"].asString
        val newRefreshToken = tokenResponse["refresh_token"].asString
        val sessionStore = authenticator.userShared
        val preferencesName = AppUtils.getPreferencesName(sessionStore.context)
        val sessionPrefs = sessionStore.context.getSharedPreferences(preferencesName, 0)
        // The saved login is read as lenient JSON; an empty saved string makes Gson return null,
        // so no model is saved and only the request is rebuilt.
        val jsonString = sessionPrefs.getString("token", "") ?: ""
        val jsonReader = JsonReader(StringReader(jsonString)).also { it.isLenient = true }
        val loginModel = Gson().fromJson<Any?>(jsonReader, LoginModel::class.java) as? LoginModel
        if (loginModel != null) {
            // Only non-null values overwrite the stored token and refresh token.
            newToken?.let { loginModel.token = it }
            newRefreshToken?.let { loginModel.refreshToken = it }
            sessionStore.saveLoginModel(loginModel)
        }
        // The request comes from the failed response; header() replaces any existing Authorization
        // value instead of adding a second one.
        val updatedRequest = response.request.newBuilder()
            .header("Authorization", "Bearer $newToken")
            .build()
        // The request is handed back through the shared Ref because invoke returns Unit.
        requestRef.element = updatedRequest
    }
}
