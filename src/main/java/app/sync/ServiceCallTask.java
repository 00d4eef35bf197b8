/*
 * Runs one queued call against the update service: the request type chosen at construction decides
 * how target and arg are cast and which binder method runs, passing a callback that later handles
 * the stored task source, or handing a failure to it on RemoteException.
 */
package app.sync;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.misc.MultiHolder;
import core.ServiceCall;
import core.ServiceConnector;
import core.UpdateService;

// Request type 0 requests update info, 1 completes an update, any other value queues a call on a service connector.
public final class ServiceCallTask extends ServiceCall {
    public final int requestType;
    public final Object target;
    public final Object arg;
    public final TaskCompletionSource taskSource;

    /**
     * Request-info form: the first task source goes to the superclass, while tcs is the one the
     * callback and the error path use.
     */
    public ServiceCallTask(AppUpdateManager manager, TaskCompletionSource taskSource, String packageName, TaskCompletionSource tcs) {
        super(taskSource);
        this.requestType = 0;
        this.target = manager;
        this.arg = packageName;
        this.taskSource = tcs;
    }

    /**
     * General form; target must be an AppUpdateManager for types 0 and 1 and a ServiceConnector
     * otherwise, with arg then holding the ServiceCall to execute.
     */
    public ServiceCallTask(Object isReady, TaskCompletionSource tcs, TaskCompletionSource taskSource, Object arg, int requestType) {
        super(tcs);
        this.requestType = requestType;
        this.target = isReady;
        this.taskSource = taskSource;
        this.arg = arg;
    }

    @Override
    public final void perform() {
        switch (this.requestType) {
            case 0:
               TaskCompletionSource tcs = taskSource;
               AppUpdateManager appUpdateManager = (AppUpdateManager) target;
               String str = (String) arg;
                try {
                    ((UpdateService) appUpdateManager.connector.binder).requestInfo(appUpdateManager.packageName, AppUpdateManager.buildInfoParams(appUpdateManager, str), new RequestInfoCallback(appUpdateManager, tcs, str));
                } catch (RemoteException e) {
                    AppUpdateManager.logger.H(e, "requestUpdateInfo(%s)", str);
                    tcs.c(new RuntimeException(e));
                    return;
                }

                return;
            case 1:
                TaskCompletionSource taskSource = this.taskSource;
                AppUpdateManager appUpdateManager2 = (AppUpdateManager) this.target;
                // Here arg only labels the log message on failure.
                try {
                    ((UpdateService) appUpdateManager2.connector.binder).completeUpdate(appUpdateManager2.packageName, AppUpdateManager.buildCompleteParams(), new CompleteUpdateCallback(appUpdateManager2, taskSource));
                } catch (RemoteException e) {
                    AppUpdateManager.logger.H(e, "completeUpdate(%s)", (String) this.arg);
                    taskSource.c(new RuntimeException(e));
                }
                return;
            default:
                ServiceConnector serviceConnector = (ServiceConnector) target;
                // Registration, counting and dispatch all happen under the connector's lock, the
                // same lock UpdateCallback holds while removing tasks.
                synchronized (serviceConnector.lock) {
                    serviceConnector.pendingTasks.add(this.taskSource);
                    this.taskSource.a.b(new MultiHolder(0, serviceConnector, this.taskSource));
                    // getAndIncrement returns the previous count, so every call after the first
                    // logs the message; a count of 1 becomes 2 and logs.
                    if(serviceConnector.connectCount.getAndIncrement() > 0) {
                        serviceConnector.logger.I("Already connected to the service.");
                    }
                    ServiceConnector.execute(serviceConnector, (ServiceCall) this.arg);
                }
                return;
        }
    }
}
