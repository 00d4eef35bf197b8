/*
 * The camera-permission result on the splash screen hides the first included panel, then
 * navigates.
 */
package app.dispatch

import android.view.View
import com.app.cardial.R
import com.elmerio.features.splash.SplashFragment

/** Camera permission granted on the app-preview panel: hide the panel and open the QR scanner. */
object SplashCameraTask {
    fun run(fragment: SplashFragment) {
        // Each safe call lets the hide step pass silently when the binding or panel is absent.
        fragment.binding?.includedLayoutOne?.root?.visibility = View.GONE
        fragment.navigateTo(R.id.appPreviewQrCodeFragment)
    }
}
