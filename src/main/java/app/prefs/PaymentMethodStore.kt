/*
 * Serializes each payment method to JSON with Gson and stores them joined by a fixed separator
 * string as one value under "payment_methods" in the app's private shared preferences.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import app.util.AppUtils
import com.google.gson.Gson

class PaymentMethodStore(val context: Context) {

    fun savePaymentMethods(list: ArrayList<*>) {
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson()
        val jsonArray = list.map { gson.toJson(it) }.toTypedArray()
        val json = TextUtils.join("‚‗‚", jsonArray)
        prefs.edit().putString("payment_methods", json).apply()
    }
}
