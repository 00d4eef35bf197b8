/*
 * Serializes each element of an ad list to JSON with Gson and stores them as one joined string
 * under "app_ads" in the app's private shared preferences.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import app.util.AppUtils
import com.google.gson.Gson

class AdsPreferences(val context: Context) {
    fun saveAds(ads: java.util.ArrayList<*>) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson()
        // An empty list stores an empty string rather than removing the key.
        val stringDTOCategories =
            ads.map { data -> gson.toJson(data) }.toTypedArray()
        prefs.edit().putString("app_ads", TextUtils.join("‚‗‚", stringDTOCategories))
            .apply()
    }
}
