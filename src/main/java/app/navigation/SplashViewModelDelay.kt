/*
 * Suspends for two seconds, then marks settings ready and navigates. Cancellation during the delay
 * skips both.
 */
package app.navigation

import com.elmerio.features.splash.SplashViewModel
import kotlinx.coroutines.delay

suspend fun SplashViewModel.delayThenNavigate() {
    delay(2000L)
    isSettingsReady = true
    navigateToNextScreen()
}
