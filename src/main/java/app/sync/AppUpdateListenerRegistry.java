/*
 * Tracks update listeners and keeps one install-status broadcast receiver registered exactly while
 * the listener set is non-empty; callers change the set and then call syncReceiver to bring
 * registration in line.
 */
package app.sync;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.appcompat.app.i0_2;
import androidx.appcompat.app.m0_2;

import java.util.HashSet;

/** Keeps a set of update listeners and registers an install status receiver while it is not empty. */
public final class AppUpdateListenerRegistry {
    public final m0_2 logger;
    public final IntentFilter filter;
    public final HashSet listeners;
    public final Context context;
    /**
     * Null whenever no receiver is registered; syncReceiver relies on this to avoid registering
     * twice or unregistering twice.
     */
    public i0_2 receiver;

    public AppUpdateListenerRegistry(Context context) {
        this.logger = new m0_2("AppUpdateListenerRegistry");
        this.filter = new IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS");
        this.listeners = new HashSet();
        this.receiver = null;
        Context applicationContext = context.getApplicationContext();
        // Falls back to the given context when getApplicationContext returns null.
        this.context = applicationContext != null ? applicationContext : context;
    }

    /**
     * At most one branch acts per call, and repeated calls with an unchanged set do nothing.
     */
    public final void syncReceiver() {
        if(!this.listeners.isEmpty() && this.receiver == null) {
            this.receiver = new i0_2(this);
            // The overload taking a flags argument is used from API 33 on.
            if(Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(this.receiver, this.filter, 2);
            } else {
                this.context.registerReceiver(this.receiver, this.filter);
            }
        }
        if(this.listeners.isEmpty() && this.receiver != null) {
            this.context.unregisterReceiver(this.receiver);
            this.receiver = null;
        }
    }
}
