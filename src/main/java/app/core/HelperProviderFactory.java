package app.core;

/**
 * Provides a new jm.g_2 on every get; any reuse comes from the wrapper in
 * ActivityRetainedComponent.
 */
public final class HelperProviderFactory implements co.a_2 {
    @Override
    public final Object get() {
        return new jm.g_2();
    }
}
