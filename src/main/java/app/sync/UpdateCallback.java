/*
 * Gives update service callbacks shared cleanup: on either response it drops its task source from
 * the connector's pending set and posts a release task, then logs.
 */
package app.sync;

import android.os.Bundle;

import androidx.appcompat.app.m0_2;

import com.google.android.gms.tasks.TaskCompletionSource;

import core.CallbackStub;
import core.ReleaseTask;
import core.ServiceConnector;

/** Base callback for responses from the update service. */
public abstract class UpdateCallback extends CallbackStub {
    public final AppUpdateManager manager;

    public final m0_2 logger;

    public final TaskCompletionSource taskSource;

    public UpdateCallback(AppUpdateManager manager, m0_2 logger, TaskCompletionSource taskSource) {
        this.manager = manager;
        this.logger = logger;
        this.taskSource = taskSource;
    }

    /**
     * Removal happens under the connector's lock, the same lock ServiceCallTask holds while adding
     * task sources; the release task is posted to the connector's handler after the lock is
     * released.
     */
    private final void disableService() {
        ServiceConnector serviceConnector = this.manager.connector;
        TaskCompletionSource tcs = this.taskSource;
        synchronized (serviceConnector.lock) {
            serviceConnector.pendingTasks.remove(tcs);
        }

        final ReleaseTask releaseTask = new ReleaseTask(serviceConnector, 0);
        serviceConnector.getHandler().post(releaseTask);
    }

    @Override
    public void onRequestInfo(Bundle bundle) {
        disableService();
        this.logger.I("onRequestInfo", new Object[0]);
    }

    @Override
    public void onCompleteUpdate(Bundle bundle) {
        // CompleteUpdateCallback calls this before resolving its task.
        disableService();
        this.logger.I("onCompleteUpdate", new Object[0]);
    }
}
