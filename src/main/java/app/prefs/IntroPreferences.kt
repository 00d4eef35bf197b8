/*
 * Records under one boolean key in private shared preferences that the intro images were shown.
 * The flag reads false until setIntroImagesOpen stores true, and nothing here clears it.
 */
package app.prefs

import android.content.Context
import app.util.AppUtils

class IntroPreferences(val context: Context) {

    fun isIntroImagesOpen(): Boolean {
        val prefs =
            context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE)
        return prefs.getBoolean("is_open_intro_images", false)
    }

    fun setIntroImagesOpen() {
        context.getSharedPreferences(AppUtils.getPreferencesName(context), Context.MODE_PRIVATE).edit()
            .putBoolean("is_open_intro_images", true)
            .apply()
    }
}
