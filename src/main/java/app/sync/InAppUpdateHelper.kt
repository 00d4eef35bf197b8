/*
 * Asks Play for update info in the background. The flow starts only in the success listener, and
 * only when an update is available and flexible updates are allowed. The flow's outcome comes back
 * to the activity with UPDATE_REQUEST_CODE.
 */
package app.sync

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/** Asks Google Play whether a newer version is out and, if so, starts its flexible update flow. */
class InAppUpdateHelper(private val activity: Activity) {

    fun iniAppUpdate() {
        val manager = AppUpdateManagerFactory.create(activity)
        manager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                manager.startUpdateFlowForResult(
                    info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE), UPDATE_REQUEST_CODE
                )
            }
        }
    }

    companion object {
        /**
         * The activity can match this code in its results to tell the update flow's result apart
         * from others.
         */
        const val UPDATE_REQUEST_CODE = 530
    }
}
