package app.prefs

import android.content.Context
import app.util.AppUtils

class CurrencyPreferences(val context: Context) {

    /**
     * Falls back to "SAR" when no currency has been saved.
     */
    fun getCurrencyCode(): String {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        return prefs.getString("current_currency", "SAR") ?: "SAR"
    }

    /**
     * The symbol also falls back to "SAR", the same text as the code, when none is saved.
     */
    fun getCurrencySymbol(): String {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        return prefs.getString("current_symbol", "SAR") ?: "SAR"
    }
}
