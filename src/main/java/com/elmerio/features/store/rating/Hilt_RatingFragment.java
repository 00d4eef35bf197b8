/*
 * Adds Hilt dependency injection to the rating screen's BaseFragment. On the first attach it wraps
 * the host context, builds this fragment's component once, and copies the language words from the
 * singleton component into the RatingFragment field. getContext, the default view model factory
 * and the layout inflater all go through the same component manager, so the subclass sees a
 * context tied to this fragment. The wrapper and the component are kept for the life of the
 * instance, which is why attaching later to a different activity is rejected.
 */
package com.elmerio.features.store.rating;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.BaseFragment;
import com.elmerio.bases.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import app.core.AppComponent;
import app.core.ActivityComponent;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.viewbinding.ViewBinding;

/**
 * Each Hilt hook is final, so the subclass cannot skip injection. Instances must be
 * RatingFragment, because injection casts this to that type and would throw ClassCastException
 * otherwise.
 */
public abstract class Hilt_RatingFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Null until the first attach. After that getContext reuses it, and onAttach(Activity)
     * compares it against the new activity.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the double-checked creation in generatedComponent hands other threads a
     * fully built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Raised before the component lookup, so running both attach overloads, or attaching again,
     * never injects a second time.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RatingFragmentInjector ratingFragmentInjector = (RatingFragmentInjector) generatedComponent();
            ((RatingFragment) this).languageWords = AppComponent.provideLanguageWords(((ActivityComponent) ratingFragmentInjector).singletonComponent);
        }
    }

    /**
     * Throws IllegalStateException if a wrapper already exists for another activity. For example,
     * a retained fragment first attached to activity A and then to activity B fails here.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            RatingFragmentInjector ratingFragmentInjector = (RatingFragmentInjector) generatedComponent();
            ((RatingFragment) this).languageWords = AppComponent.provideLanguageWords(((ActivityComponent) ratingFragmentInjector).singletonComponent);
        }
    }

    /**
     * The body runs only once. The flag is read from the same base context that gets wrapped.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking on componentLock builds the manager once, even if two threads ask at
     * the same time. Each call then returns the manager's own component.
     */
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    /**
     * After detach super.getContext() is null, so this returns null while the fix is enabled. With
     * the fix disabled, it keeps returning the wrapper from the first attach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Puts Hilt's fragment factory in front of the framework default factory and passes that
     * default in as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Clones the inflater with a wrapper bound to this fragment, so views inflated through it
     * resolve to the fragment's component and not only the activity's.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
