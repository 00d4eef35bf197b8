/*
 * Hands Hilt the fragment-level component. The builder keeps the singleton, activity-retained and
 * activity components, and takes the fragment through a chained call. build() makes a new
 * ActivityComponent from the three parent components.
 */
package app.core;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/** Builds the fragment component for one fragment. */
public final class FragmentCBuilder implements FragmentComponentBuilder {
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ViewModelFactoryComponent activityComponent;
    public Fragment fragment;

    public FragmentCBuilder(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            ViewModelFactoryComponent activityComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
    }

    /**
     * Returns the same builder so the call chains into build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /**
     * Each call creates a new component; all of them share the same three parents.
     */
    @Override
    public ActivityComponent build() {
        return new ActivityComponent(singletonComponent, activityRetainedComponent, activityComponent);
    }
}
