/*
 * Keeps the chosen language as a Gson JSON string in private shared preferences, along with a
 * language-changed flag and a first-time flag. Reading the language falls back from the stored
 * value to the default language of the cached app schema, and then to a built-in default entry
 * with code "ar".
 */
package app.prefs

import android.content.Context
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.appArchitecture.SchemaModel
import java.io.StringReader

class LanguagePreferences(val context: Context) {

    /** The saved language, read as a property. */
    val language: SchemaModel.Supported
        /**
         * The JVM name stops this getter from clashing with getLanguage(), which would otherwise
         * have the same signature.
         */
        @JvmName("readLanguage") get() = getLanguage()

    fun getLanguage(): SchemaModel.Supported {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("current_lang", "") ?: ""
        val reader: JsonReader = JsonReader(StringReader(json))
        reader.isLenient = true
        val dft = (Gson().fromJson<Any>(
            reader,
            SchemaModel.Supported::class.java
        ) as? SchemaModel.Supported)
        // With nothing stored, Gson gives null and the schema cache is consulted next. On a fresh
        // install with no cached default language, the result is code "ar" marked as default.
        return dft ?: SchemaCache(context).getAppData().defaultLanguage
        ?: SchemaModel.Supported(isDefault = true, code = "ar")
    }

    fun isLanguageChanged(): Boolean {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        return prefs.getBoolean("is_lang_changed", false)
    }

    fun saveLanguage(lang: SchemaModel.Supported) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson().toJson(lang)
        prefs.edit().putString("current_lang", gson).apply()
    }

    fun setLanguageChanged(isChanged: Boolean) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        prefs.edit().putBoolean("is_lang_changed", isChanged).apply()
    }

    /**
     * Stores the passed value unchanged, so callers choose which value marks completion.
     */
    fun setFirstTimeDone(isFirstTime: Boolean) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        prefs.edit().putBoolean("is_first_time_14206", isFirstTime).apply()
    }
}
