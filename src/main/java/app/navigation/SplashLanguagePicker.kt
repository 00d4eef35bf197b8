package app.navigation

import android.app.AlertDialog
import com.elmerio.features.splash.SplashFragment
import java.util.Locale

/** Posted by the splash on a first launch: lists the store's languages and applies the one picked. */
class SplashLanguagePicker(private val fragment: SplashFragment) : Runnable {
    override fun run() {
        val context = fragment.context ?: return
        val supported = fragment.schemaShared.getLanguages().supported ?: return
        val names = supported.map { it.name ?: Locale(it.isoCode ?: "").displayLanguage }.toTypedArray()
        AlertDialog.Builder(context)
            .setItems(names) { _, which -> SplashSupportedHandler(fragment).invoke(supported[which]) }
            .setCancelable(false)
            .show()
    }
}
