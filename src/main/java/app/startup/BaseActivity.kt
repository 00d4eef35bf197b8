/*
 * Sets the activity up in a fixed order. The context is wrapped with the saved locale before
 * anything else. onCreate then builds the subclass's binding, keeps it, shows its root and calls
 * initDeviceAndSentry.
 */
package app.startup

import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import app.locale.LocaleHelper

/** Base of the app's activity: applies the saved locale, shows the binding and sets up the device id. */
abstract class BaseActivity : HiltBaseActivity() {
    val localeManager = LocaleManager()
    var binding: ViewBinding? = null

    abstract fun createBinding(): ViewBinding

    abstract fun initDeviceAndSentry()

    override fun attachBaseContext(newBase: Context) {
        // Below Android N (API 24) the base context is used as it is, without the locale wrap.
        super.attachBaseContext(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) LocaleHelper.wrapContext(newBase) else newBase
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = createBinding()
        this.binding = binding
        setContentView(binding.root)
        initDeviceAndSentry()
    }
}
