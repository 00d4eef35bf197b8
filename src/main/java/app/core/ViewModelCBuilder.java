/*
 * Hands Hilt the view model component. Its setters keep the saved-state handle and view model
 * lifecycle on the builder and return it for chaining. build() makes a new ViewModelFactories from
 * the singleton and activity-retained components.
 */
package app.core;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/** Builds the view model component that holds one provider per view model. */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelCBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns this so both setters and build() chain in one expression.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    /**
     * Same chaining as savedStateHandle.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        this.viewModelLifecycle = viewModelLifecycle;
        return this;
    }

    /**
     * Each call gives a new ViewModelFactories over the same two parents.
     */
    @Override
    public ViewModelFactories build() {
        return new ViewModelFactories(singletonComponent, activityRetainedComponent);
    }
}
