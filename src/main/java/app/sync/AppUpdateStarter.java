/*
 * Launches an update flow from an activity using the pending intent AppUpdateInfo selects for the
 * requested type; the info object's updateStarted flag allows at most one launch per info
 * instance.
 */
package app.sync;

import android.content.Context;
import android.content.IntentSender;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.r_2;

/** Helper class for starting an update flow. */
public final class AppUpdateStarter {
    public final Context context;
    public final AppUpdateManager manager;
    public final AppUpdateListenerRegistry registry;

    public AppUpdateStarter(
            AppUpdateManager manager,
            AppUpdateListenerRegistry registry,
            Context context) {
        new Handler(Looper.getMainLooper());
        this.manager = manager;
        this.registry = registry;
        this.context = context;
    }

    /**
     * Returns silently when the activity or info is null, when no intent matches the type, or when
     * this info already started an update.
     */
    public static void startUpdateFlow(AppUpdateInfo appUpdateInfo, int appUpdateType, r_2 activity) {
        AppUpdateOptions appUpdateOptions = AppUpdateOptions.forUpdateType(appUpdateType);
        if (activity == null) {
            return;
        }
        else if (appUpdateInfo == null || appUpdateInfo.pendingIntentFor(appUpdateOptions) == null) {
            return;
        }
        else if (appUpdateInfo.updateStarted) {
            return;
        }
        else {
            // Set before launching, so it stays true even if sending throws, and later calls with
            // the same info return early.
            appUpdateInfo.updateStarted = true;
            try {
                activity.startIntentSenderForResult(appUpdateInfo.pendingIntentFor(appUpdateOptions).getIntentSender(), 11000, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                // The checked SendIntentException propagates unchanged through sneakyThrow
                // although this method declares no checked exceptions.
                throw sneakyThrow(e);
            }
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
