/*
 * Stores the translated word set as a Gson JSON string in private shared preferences and reads it
 * back. When nothing is stored, the read falls back to parsing a bundled asset JSON file, so
 * callers get words before any have been saved. The fallback result is returned but never written
 * back to preferences, so each such read opens the asset again.
 */
package app.prefs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import com.elmerio.models.LanguageWords
import java.io.IOException
import java.io.StringReader
import app.util.AppUtils

class LanguageWordsPreferences(val context: Context) {

    /** The saved words, read as a property. */
    val languageWords: LanguageWords
        /**
         * The JVM name keeps this getter from clashing with getLanguageWords(), which is the
         * default getter name for this property.
         */
        @JvmName("readLanguageWords") get() = getLanguageWords()

    fun getLanguageWords(): LanguageWords {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("language_words_model", "") ?: ""
        val reader: JsonReader = JsonReader(StringReader(json))
        reader.isLenient = true
        return (Gson().fromJson<Any>(
            reader,
            LanguageWords::class.java
        ) as? LanguageWords) ?: run {

            val gsonIn = Gson()
            var json: String? = null
            try {
                val asset = context.assets
                val p = asset.open("mockData/translation_file.json")
                val size: Int = p.available()
                val buffer = ByteArray(size)
                p.read(buffer)
                p.close()
                json = String(buffer, Charsets.UTF_8)
            } catch (ex: IOException) {
                ex.printStackTrace()
            }

            gsonIn.fromJson(json.toString(), LanguageWords::class.java)
        }
    }

    /**
     * Gives the same result as getLanguageWords and the languageWords property, reading
     * preferences afresh on each call.
     */
    fun readWords(): LanguageWords = getLanguageWords()

    fun saveLanguageWords(languageWords: LanguageWords) {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val gson = Gson().toJson(languageWords)
        prefs.edit().putString("language_words_model", gson).apply()
    }
}
