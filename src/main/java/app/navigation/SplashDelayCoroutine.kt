/*
 * Suspends for two seconds, then launches the fragment's permission request. Cancelling the
 * coroutine during the delay skips the launch.
 */
package app.navigation

import com.elmerio.features.splash.SplashFragment
import kotlinx.coroutines.delay

suspend fun SplashFragment.delayThenRequestCameraPermissions() {
    delay(2000L)
    permissionLauncher.launch(permissions)
}
