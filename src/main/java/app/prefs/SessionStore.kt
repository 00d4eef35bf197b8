/*
 * Keeps the session in the app's private shared preferences: the login model as JSON under "token"
 * and the user as JSON under "user_data". Being signed in means a login model parses from that key
 * and carries a non-empty token. clearAll wipes the whole preferences file named by
 * AppUtils.getPreferencesName, which the schema and payment stores in this package also write to,
 * so their cached data goes as well.
 */
package app.prefs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.LoginModel
import com.elmerio.models.User
import app.util.AppUtils
import java.io.StringReader

class SessionStore(val context: Context) {

    /**
     * False when no login model is stored, when it has no token, or when the token is empty.
     */
    fun isLoggedIn(): Boolean = getToken()?.isNotEmpty() == true

    /** Whether a customer is signed in (the same as [isLoggedIn]). */
    fun getLoginState(): Boolean = isLoggedIn()

    fun saveLoginModel(loginModel: LoginModel) {
        val prefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context),
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        // The key "token" holds the whole serialized LoginModel, not only the token string;
        // getToken reads that field back out.
        prefs.edit().putString("token", gson.toJson(loginModel)).apply()
    }

    fun getToken(): String? = getLoginModel()?.token

    fun getLoginModel(): LoginModel? {
        val prefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context),
            Context.MODE_PRIVATE
        )
        val json = prefs.getString("token", "") ?: ""
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        // The safe cast yields null when the parse gives nothing or a value of another type.
        return Gson().fromJson<Any>(reader, LoginModel::class.java) as? LoginModel
    }

    fun getUser(): User? {
        val prefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context),
            Context.MODE_PRIVATE
        )
        val json = prefs.getString("user_data", "") ?: ""
        val reader = JsonReader(StringReader(json)).apply { isLenient = true }
        return Gson().fromJson<Any>(reader, User::class.java) as? User
    }

    fun saveUser(user: User) {
        val prefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context),
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        prefs.edit().putString("user_data", gson.toJson(user)).apply()
    }

    fun clearAll() {
        val prefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context),
            Context.MODE_PRIVATE
        )
        // Removes every key in the file, not only the session ones.
        prefs.edit().clear().apply()
    }

    // Launch counter.
    fun getLaunchedTime(): Int {
        val prefs = context.getSharedPreferences(
            AppUtils.getPreferencesName(context),
            Context.MODE_PRIVATE
        )
        // Returns 0 when the key "lunched_time" has never been written.
        return prefs.getInt("lunched_time", 0)
    }
}
