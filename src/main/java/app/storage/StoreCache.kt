/*
 * Saves each response under its type's name, plus a second key with the suffix _time that holds
 * the save time in milliseconds. read returns a response only while its age is within the given
 * TTL. The companion functions forward to read and save.
 */
package app.storage

import android.content.Context
import app.util.AppUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Keeps raw JSON responses in the app's shared preferences, each with the time it was saved (a language or currency change clears them). */
class StoreCache(val context: Context) {
    private val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)

    /**
     * Checks only that the key exists, whatever its age. isCached gives the same answer.
     */
    fun isFresh(type: CacheType): Boolean = prefs.contains(type.name)

    fun isCached(type: CacheType): Boolean = isFresh(type)

    /** The saved response, or null when absent or older than [ttlMillis]. */
    fun read(type: CacheType, ttlMillis: Long): JsonObject? {
        val json = prefs.getString(type.name, null) ?: return null
        val savedAt = prefs.getLong(type.name + "_time", 0L)
        // Example: saved at 1000 with a TTL of 500, a read at 1500 still returns the JSON and a
        // read at 1501 returns null. A missing save time reads as 0, so the entry counts as
        // expired.
        if (System.currentTimeMillis() - savedAt > ttlMillis) return null
        return JsonParser.parseString(json).asJsonObject
    }

    fun save(json: JsonObject, type: CacheType?, ttlMillis: Long) {
        // A null type saves nothing.
        if (type == null) return
        prefs.edit()
            .putString(type.name, json.toString())
            .putLong(type.name + "_time", System.currentTimeMillis())
            .apply()
    }

    fun clear(type: CacheType) {
        prefs.edit().remove(type.name).remove(type.name + "_time").apply()
    }

    fun clearAll() {
        // Empties the whole preferences file, not just the cache keys.
        prefs.edit().clear().apply()
    }

    companion object {
        fun load(store: StoreCache, type: CacheType, ttlMillis: Long): JsonObject? = store.read(type, ttlMillis)

        fun store(store: StoreCache, json: JsonObject, type: CacheType?, ttlMillis: Long) =
            store.save(json, type, ttlMillis)
    }
}
