/*
 * Callback that passes the selected SchemaModel.Supported entry straight to the fragment's
 * selectLanguage.
 */
package app.navigation

import com.elmerio.features.splash.SplashFragment
import com.elmerio.models.appArchitecture.SchemaModel

class SplashSupportedHandler(
    private val fragment: SplashFragment
) : (SchemaModel.Supported) -> Unit {
    override fun invoke(p1: SchemaModel.Supported) {
        SplashFragment.DEFAULT_FLAG
        fragment.selectLanguage(p1)
    }
}
