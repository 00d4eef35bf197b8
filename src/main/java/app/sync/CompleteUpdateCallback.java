/*
 * Resolves a complete-update task from the service's result bundle.
 */
package app.sync;

import android.os.Bundle;

import androidx.appcompat.app.m0_2;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.install.InstallException;

public final class CompleteUpdateCallback extends UpdateCallback {
    public CompleteUpdateCallback(AppUpdateManager manager, TaskCompletionSource taskSource) {
        super(manager, new m0_2("OnCompleteUpdateCallback"), taskSource);
    }

    @Override
    public final void onCompleteUpdate(Bundle bundle) {
        // Runs the base cleanup and logging before the task is resolved.
        super.onCompleteUpdate(bundle);
        // A missing key reads as -2, which counts as an error; only 0 calls d with null.
        int errorCode = bundle.getInt("error.code", -2);
        if (errorCode != 0) {
            taskSource.c(new InstallException(bundle.getInt("error.code", -2)));
        } else {
            taskSource.d(null);
        }
    }
}
