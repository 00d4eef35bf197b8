/*
 * Caches a server schema in private shared preferences and reads its parts back with fallbacks.
 * saveSchemaModel writes the whole model under "schema_model" and also copies its app data,
 * currencies, languages and settings to their own keys, which the getters read first. Each getter
 * parses its key leniently and, when that yields nothing, falls back to the matching part of
 * getSchemaModel, which in turn falls back to a bundled default. A syntax error in the stored
 * schema removes it and saves the default in its place.
 */
package app.prefs

import android.content.Context
import android.text.TextUtils
import app.core.AppThemeConfig
import app.core.DefaultSchema
import app.sync.SyncHolder
import app.util.AppUtils
import app.util.Comparators
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.stream.JsonReader
import com.elmerio.models.AppSetting
import com.elmerio.models.Currency
import com.elmerio.models.User
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.SchemaModel
import io.sentry.Sentry
import java.io.StringReader

class SchemaCache(private val context: Context) {

    // -------------------------------------------------
    // Schema Model
    // -------------------------------------------------
    fun saveSchemaModel(schemaModel: SchemaModel) {
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = Gson().toJson(schemaModel)
        prefs.edit().putString("schema_model", json).apply()

        // The words that come with the schema are the store's words until the app asks for them again, so a
        // screen opened on a fresh install (the maintenance notice) reads them.
        schemaModel.languageWords?.let { LanguageWordsPreferences(context).saveLanguageWords(it) }
        // Each part is written only when present; a null part leaves that key's earlier value in
        // place rather than clearing it.
        schemaModel.appData?.let {
            val p = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
            val j = Gson().toJson(it)
            p.edit().putString("app_data", j).apply()
        }
        schemaModel.currencies?.let { currencies ->
            currencies.sortWith(Comparators.currencyComparator)
            val p = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
            // Stored in the same layout as payment methods: each currency as its own JSON string,
            // all joined with the same separator into one value.
            p.edit().putString(
                "currencies",
                TextUtils.join("‚‗‚", currencies.map { Gson().toJson(it) }.toTypedArray())
            ).apply()
        }
        schemaModel.languages?.let {
            val p = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
            val j = Gson().toJson(it)
            p.edit().putString("languages", j).apply()
        }
        schemaModel.settings?.let {
            val p = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
            val j = Gson().toJson(it)
            p.edit().putString("app_settings", j).apply()
        }
    }

    fun getSchemaModel(): SchemaModel {
        return try {
            // Attempt to retrieve data
            val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
            val json = prefs.getString("schema_model", "") ?: ""

            // Initial attempt to parse the data
            val stringReader = StringReader(json)
            val jsonReader = JsonReader(stringReader)
            // Lenient mode lets the reader accept JSON that strict parsing would reject.
            jsonReader.isLenient = true

            // The safe cast turns a null or wrong-typed result into the bundled default, so
            // callers never get null here.
            Gson().fromJson<Any>(jsonReader, SchemaModel::class.java) as? SchemaModel ?: DefaultSchema.loadDefault(
                context
            )
        } catch (e: JsonSyntaxException) {
            // Sentry callback for the parse failure
            Sentry.configureScope {
            }

            // Handle corrupted data (e.g., clear it)
            val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
            // Only JsonSyntaxException is handled; any other exception from reading or loading the
            // default passes to the caller.
            prefs.edit().remove("schema_model").apply()

            // Reloading process
            val d = DefaultSchema.loadDefault(context)
            // Saving the default also rewrites every split key the default has, so the per-part
            // getters then read the default's values too.
            saveSchemaModel(d)
            d
        }
    }

    fun getCurrencies(): ArrayList<Currency> {
        val list = SyncHolder(context, 7).loadList(com.elmerio.models.Currency::class.java, "currencies")
        // The schema is consulted only when the synced list is empty; if the schema has no
        // currencies either, an empty list is returned.
        return if (list.isNotEmpty()) list else getSchemaModel().currencies ?: ArrayList()
    }

    fun getAppData(): AppData {
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("app_data", "") ?: ""
        val stringReader = StringReader(json)
        val jsonReader = JsonReader(stringReader)
        jsonReader.isLenient = true
        // Falls back to the schema's app data and then to a new AppData, so the result is never
        // null.
        val appData = Gson().fromJson<Any>(jsonReader, AppData::class.java) as? AppData
            ?: (getSchemaModel().appData ?: AppData())
        // The tab bar's screens are sorted on every read, whichever of the three sources supplied
        // the data.
        appData.tabBar?.sortScreen()

        // Each call pushes the result into AppThemeConfig, so any read of app data, readAppData
        // included, changes the theme as a side effect.
        AppThemeConfig.applyAppData(appData)
        return appData
    }

    fun getAppSetting(): AppSetting {
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("app_settings", "") ?: ""
        val stringReader = StringReader(json)
        val jsonReader = JsonReader(stringReader)
        jsonReader.isLenient = true
        // Same chain as getAppData: stored settings, then the schema's settings, then a new
        // AppSetting.
        return Gson().fromJson<Any>(jsonReader, AppSetting::class.java) as? AppSetting
            ?: (getSchemaModel().settings ?: AppSetting())
    }

    /**
     * Declared nullable, but the value comes from getAppData, so it is never null and it also
     * applies the theme.
     */
    fun readAppData(): AppData? = getAppData()

    fun readAppSetting(): AppSetting? = getAppSetting()

    val appSetting: AppSetting
        @JvmName("appSetting") get() = getAppSetting()

    fun getLanguages(): SchemaModel.Languages {
        val prefs = context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        val json = prefs.getString("languages", "") ?: ""
        val stringReader = StringReader(json)
        val jsonReader = JsonReader(stringReader)
        jsonReader.isLenient = true
        // Falls back to the schema's languages and then to an empty Languages object, never null.
        return Gson().fromJson<Any>(jsonReader, SchemaModel.Languages::class.java) as? SchemaModel.Languages
            ?: (getSchemaModel().languages ?: SchemaModel.Languages())
    }

    /** The guest user kept in the session, if any; the API has no guest endpoint to fetch one from. */
    suspend fun getGuestUser(): User? = SessionStore(context).getUser()
}
