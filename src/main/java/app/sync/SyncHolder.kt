/*
 * Reads the string stored under key in the default shared preferences, splits it on the separator
 * and parses each piece into type with Gson. A missing or empty value gives an empty list, and
 * pieces that Gson parses to null are dropped.
 */
package app.sync

import android.content.Context
import androidx.preference.PreferenceManager
import com.google.gson.Gson

/** Reads a list the app stored as JSON items joined by "‚‗‚" under one preference key. */
class SyncHolder(private val context: Context, private val kind: Int) {

    fun <T : Any> loadList(type: Class<T>, key: String): ArrayList<T> {
        val stored = PreferenceManager.getDefaultSharedPreferences(context).getString(key, "").orEmpty()
        if (stored.isEmpty()) return ArrayList()
        val gson = Gson()
        return stored.split("‚‗‚").mapNotNullTo(ArrayList()) { gson.fromJson(it, type) }
    }
}
