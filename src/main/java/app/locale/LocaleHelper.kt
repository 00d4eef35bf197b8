/*
 * Applies the app's locale to a Context. On first use it copies a saved language and country from
 * private preferences into the JVM default locale. Every call then builds a context for that
 * default locale. Needs API 24 for the configuration locale list.
 */
package app.locale

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.RequiresApi
import java.util.Locale

object LocaleHelper {
    /**
     * This flag is process-wide, so preferences are read once and later calls rely on
     * Locale.getDefault().
     */
    private var initialized = false

    @RequiresApi(Build.VERSION_CODES.N)
    fun wrapContext(context: Context): Context {
        if (!initialized) {
            val prefs = context.getSharedPreferences(LocaleHelper::class.java.name, Context.MODE_PRIVATE)
            val defaultLocale = Locale.getDefault()
            // A missing key falls back to the matching part of the current default, so a saved
            // "fr" with no saved country gives Locale("fr", default country).
            val initialLocale = prefs.getString("Locale.Helper.Selected.Language", defaultLocale.language)?.let { lang ->
                prefs.getString("Locale.Helper.Selected.Country", defaultLocale.country)?.let { country ->
                    Locale(lang, country)
                }
            } ?: defaultLocale
            Locale.setDefault(initialLocale)
            initialized = true
        }
        return updateResources(context, Locale.getDefault())
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun updateResources(context: Context, locale: Locale): Context {
        val locales = context.resources.configuration.locales
        val currentLocale = locales.get(0)
        // Only an Application already on the target locale is returned unchanged; any other
        // context gets a new configuration context, even when its locale already matches.
        if (currentLocale == locale && context is Application) {
            return context
        }
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)
        // Setting the layout direction from the locale lets right-to-left locales mirror the
        // layout.
        config.setLayoutDirection(locale)
        return context.createConfigurationContext(config)
    }
}
