package app.locale

import java.util.Locale

/** The app's two layout locales: Arabic for right-to-left languages, English otherwise. */
object LocaleProvider {
    val rtlLocale: Lazy<Locale> = lazy(LazyThreadSafetyMode.NONE) { Locale("ar") }
    val ltrLocale: Lazy<Locale> = lazy(LazyThreadSafetyMode.NONE) { Locale("en") }
}
