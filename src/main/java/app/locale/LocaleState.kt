/*
 * Mutable holder for an optional AppCompat delegate and a locale captured when the holder is
 * constructed.
 */
package app.locale

import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale

class LocaleState {
    var delegate: AppCompatDelegate? = null
    var currentLocale: Locale = Locale.getDefault()
}
