/*
 * Runs one of two fragment actions picked by mode: 0 retries the cart, and any other value asks
 * for the camera permissions.
 */
package app.ralbeza

import app.events.CartRetryAction
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment

class HostNavAction(
    private val fragment: RalbeZaFragment,
    private val mode: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> fragment.handleAction(CartRetryAction)
            else -> fragment.permissionLauncher.launch(fragment.cameraPermissions)
        }
    }
}
