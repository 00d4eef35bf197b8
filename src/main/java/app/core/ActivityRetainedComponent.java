/*
 * Activity-retained Hilt component that hands out builders for activity components. It also
 * supplies a single retained-lifecycle object, created lazily through a double-checked provider
 * and shared by every caller of this component.
 */
package app.core;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    public final ActivityRetainedComponent self = this;
    public final AppComponent singletonComponent;
    /**
     * Raw provider; its type argument is fixed only by the cast in getActivityRetainedLifecycle.
     */
    public Provider helperProvider;

    public ActivityRetainedComponent(AppComponent appComponent) {
        this.singletonComponent = appComponent;
        // Wrapped by DoubleCheck.provider so the helper is created once per retained component.
        this.helperProvider = DoubleCheck.provider(new HelperProviderFactory());
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call returns a new builder bound to the app component and to this retained
        // component.
        return new ActivityCBuilder(singletonComponent, this);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast is needed because the provider is raw and HelperProviderFactory returns Object;
        // the DoubleCheck wrapper returns the same instance on every call.
        return (ActivityRetainedLifecycle) helperProvider.get();
    }
}
