/*
 * Reads the saved list layout type from a Gson JSON string in private shared preferences. It
 * returns ListType.Vertical when nothing is stored or the parse yields no ListType, and nothing
 * here writes that key.
 */
package app.prefs

import android.content.Context
import app.util.AppUtils
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.StringReader

class ListTypePreferences(val context: Context) {

    fun getListType(): ListType {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("list_type", "") ?: ""
        val reader: JsonReader = JsonReader(StringReader(json))
        reader.isLenient = true
        return (Gson().fromJson<Any>(
            reader,
            ListType::class.java
        ) as? ListType) ?: ListType.Vertical
    }

}
