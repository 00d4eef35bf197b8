/*
 * Reads the bundled schema JSON from assets and decodes it with Gson. It falls back to an empty
 * SchemaModel when the asset can't be read.
 */
package app.core

import android.content.Context
import com.elmerio.models.appArchitecture.SchemaModel
import com.google.gson.Gson
import java.io.IOException

/** The store schema bundled with the app, used until the store answers. */
object DefaultSchema {
    fun loadDefault(context: Context): SchemaModel {
        val json = try {
            context.assets.open("mockData/schema_file.json").bufferedReader().use { it.readText() }
        } catch (e: IOException) {
            null
        }
        // Only I/O errors are caught, so malformed JSON still throws from Gson.
        return json?.let { Gson().fromJson(it, SchemaModel::class.java) } ?: SchemaModel()
    }
}
