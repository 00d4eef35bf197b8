package app.core;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

/**
 * Provides a new RetainedLifecycleImpl on every get; any reuse comes from the wrapper in
 * ActivityRetainedComponent.
 */
public final class HelperProviderFactory implements Provider<Object> {
    @Override
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
