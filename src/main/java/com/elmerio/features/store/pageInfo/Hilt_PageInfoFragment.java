/*
 * Injects PageInfoFragment when it attaches and routes its context through Hilt. Attaching builds
 * a context wrapper once, then fetches the fragment component and fills languageWords, appSetting,
 * languageSharedHelper and languageShared from the singleton component it exposes. getContext
 * returns the cached wrapper, the inflater is re-rooted on a wrapper bound to this fragment, and
 * the default view-model factory is Hilt's. The wrapper, the lazily built component manager and
 * the injected flag are each set once per instance.
 */
package com.elmerio.features.store.pageInfo;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.PageLifeCycleFragment;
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
 * Base for PageInfoFragment; injection casts this, so only PageInfoFragment may extend it.
 */
public abstract class Hilt_PageInfoFragment<VB extends ViewBinding, VM extends BaseViewModel> extends PageLifeCycleFragment<VB, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Locks only the first creation of the manager; later calls read the volatile field without
     * locking.
     */
    public final Object componentLock = new Object();
    /**
     * Set ahead of the lookup, so the four fields are written once even if onAttach repeats.
     */
    public boolean injected = false;

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A second attach must resolve to the same activity as the cached wrapper; a different one
        // throws, because everything injected came from the first.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        injectFragment();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            // Captured alongside the wrapper and never refreshed; getContext consults it on every
            // call.
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            PageInfoFragmentInjector pageInfoFragmentInjector = (PageInfoFragmentInjector) generatedComponent();
            PageInfoFragment pageInfoFragment = (PageInfoFragment) this;
            AppComponent singletonC = ((ActivityComponent) pageInfoFragmentInjector).singletonComponent;
            pageInfoFragment.languageWords = AppComponent.provideLanguageWords(singletonC);
            pageInfoFragment.appSetting = AppComponent.provideAppSetting(singletonC);
            // languageSharedHelper takes the value of provideUserShared, while languageShared
            // takes provideCurrentLanguage, both from the same singleton component.
            pageInfoFragment.languageSharedHelper = singletonC.provideUserShared();
            pageInfoFragment.languageShared = singletonC.provideCurrentLanguage();
        }
    }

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

    @Override
    public final Context getContext() {
        // With no host, callers get null unless the fix is disabled; then they get the wrapper
        // kept from the last attach.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory builds the view models it knows and passes everything else to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning keeps the inflater's configuration but swaps its context for one tied to this
        // fragment.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
