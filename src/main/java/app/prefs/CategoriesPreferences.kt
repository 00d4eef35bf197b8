/*
 * Serializes each element of a categories list to JSON with Gson and stores them, joined by a
 * fixed separator, as one string under "categories_list" in private shared preferences.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import app.util.AppUtils
import com.google.gson.Gson

class CategoriesPreferences(val context: Context) {
    fun saveCategories(categoriesList: ArrayList<*>) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson()
        val stringDTOCategories =
            categoriesList.map { data -> gson.toJson(data) }.toTypedArray()
        prefs.edit().putString("categories_list", TextUtils.join("‚‗‚", stringDTOCategories))
            .apply()
    }
}
