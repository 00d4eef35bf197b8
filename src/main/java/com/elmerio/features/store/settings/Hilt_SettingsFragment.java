/*
 * Adds Hilt dependency injection to the settings fragment, built on BaseFragment. The first attach
 * wraps the host context and fills SettingsFragment with the language words, the user store, the
 * app data and the app data store, all taken from the singleton component. One
 * FragmentComponentManager, created on demand, serves injection, getContext, view model creation
 * and layout inflation. After the first attach the instance is bound to that activity.
 */
package com.elmerio.features.store.settings;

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
 * Works only for SettingsFragment instances, since injectFragment casts this before setting its
 * four fields.
 */
public abstract class Hilt_SettingsFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first attach, then is kept and checked against any later activity.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    /**
     * Volatile so that the fast unlocked path in generatedComponent never sees a half-built
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the lookup so a second attach, or the other overload, does not inject again.
     */
    public boolean injected = false;

    /**
     * The wrapper is set up first and injection second. Neither repeats work after its first call.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * If a wrapper already exists for a different activity, checkState throws
     * IllegalStateException before anything else runs.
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
     * The wrapper is built only once. The fix flag is read from the same base context at that
     * moment.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The four fields share one singletonComponent, reached by casting the injector to
     * ActivityComponent. Repeated calls return early because of the flag.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            SettingsFragmentInjector settingsFragmentInjector = (SettingsFragmentInjector) generatedComponent();
            SettingsFragment settingsFragment = (SettingsFragment) this;
            AppComponent singletonC = ((ActivityComponent) settingsFragmentInjector).singletonComponent;
            settingsFragment.languageWords = AppComponent.provideLanguageWords(singletonC);
            settingsFragment.userShared = singletonC.provideUserShared();
            settingsFragment.appData = AppComponent.provideAppData(singletonC);
            settingsFragment.schemaShared = AppComponent.provideAppDataStore(singletonC);
        }
    }

    /**
     * The manager is built under componentLock only when it is still null inside the lock. Later
     * calls skip the lock entirely.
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
     * Once the fragment is detached this returns null, unless the fix is disabled. In that case it
     * returns the wrapper kept from the first attach.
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
     * Hilt's fragment factory is put in front of the framework default, which is passed in as its
     * delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The inflater is cloned with a wrapper bound to this fragment, so inflated views resolve to
     * the fragment's component.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
