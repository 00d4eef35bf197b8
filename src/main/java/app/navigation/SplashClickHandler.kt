/*
 * Click callback selected by kind. With 0 it clears all the fragment's user shared data; any other
 * value launches the permission request with the fragment's permissions.
 */
package app.navigation

import android.view.View
import com.elmerio.features.splash.SplashFragment

class SplashClickHandler(
    private val fragment: SplashFragment,
    private val kind: Int
) : (View) -> Unit {
    override fun invoke(v: View) {
        when (kind) {
            0 -> fragment.userShared.clearAll()
            else -> fragment.permissionLauncher.launch(fragment.permissions)
        }
    }
}
