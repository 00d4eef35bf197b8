/*
 * Reacts to install-state updates from the in-app update flow. It completes the update once the
 * download has finished, and it unregisters the listener kept in UpdateListenerHolder after
 * installation. All other states are ignored.
 */
package app.analytics

import app.sync.AppUpdateStarter
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.zza
import install.InstallUpdateListener
import state.UpdateListenerHolder

class InstallStateListener(private val manager: AppUpdateStarter) : InstallUpdateListener {

    override fun handleInstallState(state: zza) {

        // Unregistering uses the instance that was stored in UpdateListenerHolder when the flow
        // started, not necessarily this object.
        when (state.a){
            InstallStatus.DOWNLOADED -> {
                manager.completeUpdate()
            }
            InstallStatus.INSTALLED -> {
                manager.unregisterListener(UpdateListenerHolder.updateListener)
            }
        }

    }
}
