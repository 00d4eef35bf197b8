/*
 * Starts at the device's default locale and holds whatever language is set on it later.
 */
package app.startup

import java.util.Locale

/** The language the activity shows; BaseFragment.changeLanguage sets it before recreating. */
class LocaleManager {
    var language: Locale = Locale.getDefault()
}
