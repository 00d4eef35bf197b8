/*
 * Stores the current currency's code and symbol as two strings in private shared preferences and
 * reads them back, with "SAR" as the fallback for both when nothing has been saved.
 */
package app.prefs

import android.content.Context
import app.util.AppUtils
import com.elmerio.models.Currency

class CurrencyPreferences(val context: Context) {

    fun getCurrencyCode(): String {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        // The elvis only meets Kotlin's non-null return type, because the default already covers a
        // missing key.
        return prefs.getString("current_currency", "SAR") ?: "SAR"
    }

    fun getCurrencySymbol(): String {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        return prefs.getString("current_symbol", "SAR") ?: "SAR"
    }

    /** Keeps [currency]'s code and symbol as the current ones. */
    fun save(currency: Currency) {
        // Both values go through one editor, so they are applied together.
        context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE).edit()
            .putString("current_currency", currency.code)
            .putString("current_symbol", currency.symbol)
            .apply()
    }
}
