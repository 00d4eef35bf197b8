/*
 * Hands Hilt the activity-level component. The builder keeps the singleton and activity-retained
 * components it was created with, and takes the activity through the chained activity() call.
 * build() then makes a new ViewModelFactoryComponent from the two parent components.
 */
package app.core;

import android.app.Activity;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/** Builds the activity component for one activity. */
public final class ActivityCBuilder implements ActivityComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public Activity activity;

    public ActivityCBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns the same builder so the call chains straight into build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    /**
     * Every call creates a new component over the same two parents.
     */
    @Override
    public ViewModelFactoryComponent build() {
        return new ViewModelFactoryComponent(singletonComponent, activityRetainedComponent);
    }
}
