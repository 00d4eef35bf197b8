/*
 * Adds Hilt dependency injection to the rating-details fragment. Each attach first wraps the host
 * context, then calls injectFragment, which pulls the language words and the current-language
 * store from the singleton component into RatingDetailsFragment. One FragmentComponentManager is
 * created lazily and shared by injection, getContext, the view model factory and the layout
 * inflater. A retained instance cannot be moved to a different activity.
 */
package com.elmerio.features.store.ratingDetails;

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
 * Works only when the concrete class is RatingDetailsFragment, because injectFragment casts this
 * to it.
 */
public abstract class Hilt_RatingDetailsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Set once on the first attach and never cleared, so later attaches must come from the same
     * activity.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile because generatedComponent reads it outside the lock before deciding whether to
     * build it.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the context before injecting. injectFragment does nothing after its first run, so a
     * second attach only refreshes nothing.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Fails with IllegalStateException when the existing wrapper belongs to another activity than
     * the one passed in.
     */
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    /**
     * Stays a no-op once the wrapper exists, so the fix flag keeps the value read at the first
     * attach.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs at most once per instance, because the flag is raised before the lookup. The component
     * is cast to the injector, then to ActivityComponent to reach singletonComponent, and both
     * fields are filled from that single component.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            RatingDetailsFragmentInjector ratingDetailsFragmentInjector = (RatingDetailsFragmentInjector) generatedComponent();
            RatingDetailsFragment ratingDetailsFragment = (RatingDetailsFragment) this;
            AppComponent singletonC = ((ActivityComponent) ratingDetailsFragmentInjector).singletonComponent;
            ratingDetailsFragment.languageWords = AppComponent.provideLanguageWords(singletonC);
            singletonC.provideCurrentLanguage();
            ratingDetailsFragment.languageShared = singletonC.provideCurrentLanguage();
        }
    }

    /**
     * The manager is built under componentLock only when the volatile field is still null after
     * the second check. Every call then delegates to it.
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
     * Returns null when the base context is gone and the fix is enabled. Otherwise it returns the
     * lazily built wrapper.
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
     * View models are requested through Hilt's fragment factory, with the framework default passed
     * as the delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The cloned inflater carries a wrapper tied to this fragment, so inflated views can reach the
     * fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
