package app.core;

/**
 * Component scoped to the activity-retained lifetime, sharing the singleton component.
 */
public final class ActivityRetainedComponent implements gm.a_2, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.d_2, lm.a_2 {
    public final ActivityRetainedComponent self = this;
    public final AppComponent singletonComponent;
    public co.a_2 helperProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // Wrapped by mm.a_2.a so the helper is created once per retained component.
        this.helperProvider = mm.a_2.a(new HelperProviderFactory());
    }
}
