/*
 * Component factory whose create builds a fresh ReferenceStore and registers a
 * PhantomReferenceHolder in the store's own reference set. It then starts a daemon thread named
 * "MlKitCleaner" that runs a ReferenceCleaner over the store's queue and set, and returns the
 * store, so each call starts one more thread.
 */
package app.factory;

import androidx.appcompat.widget.ComponentContainer;
import androidx.appcompat.widget.ReferenceCleaner;

import components.ComponentFactory;

import app.core2.PhantomReferenceHolder;
import app.core2.ReferenceStore;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class CleanerComponentFactory implements ComponentFactory {

    public static final CleanerComponentFactory INSTANCE = new CleanerComponentFactory();

    @Override
    public final Object create(ComponentContainer container) {
        ReferenceStore store = new ReferenceStore();

        Set phants = store.references;
        ReferenceQueue q = store.queue;
        phants.add(new PhantomReferenceHolder(store, q, phants));

        ReferenceCleaner cleaner = new ReferenceCleaner(q, phants, 15);
        Thread t = new Thread(cleaner, "MlKitCleaner");
        t.setDaemon(true);
        t.start();

        return store;
    }
}
