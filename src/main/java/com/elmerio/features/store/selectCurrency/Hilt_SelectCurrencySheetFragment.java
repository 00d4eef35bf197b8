/*
 * Adds Hilt dependency injection to the currency-selection bottom sheet, built on
 * BaseBottomSheetFragment. On attach it wraps the host context and then, once, fills four
 * SelectCurrencySheetFragment fields from the singleton component: the app data store, the current
 * language, the current currency and the language words. A single lazily created
 * FragmentComponentManager backs injection, getContext, the view model factory and the inflater.
 * Because the wrapper is fixed at the first attach, reattaching to another activity fails.
 */
package com.elmerio.features.store.selectCurrency;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import com.elmerio.bases.BaseBottomSheetFragment;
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
 * The instance must be a SelectCurrencySheetFragment, since injectFragment casts this to that type
 * before assigning its fields.
 */
public abstract class Hilt_SelectCurrencySheetFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseBottomSheetFragment<VB, VM> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a completely constructed
     * manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    /**
     * Remains null until the first attach. onAttach(Activity) checks it against the activity being
     * attached.
     */
    public ContextWrapper contextWrapper;
    public boolean contextFixDisabled;
    public final Object componentLock = new Object();
    /**
     * Raised before the component lookup, so a repeated attach skips injection rather than
     * assigning the fields again.
     */
    public boolean injected = false;

    /**
     * The wrapper is created before the fields are injected, and both steps are idempotent after
     * the first call.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectFragment();
    }

    /**
     * Rejects, with IllegalStateException, an attach to an activity other than the one the
     * existing wrapper belongs to.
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
     * Only the first call wraps the context and reads the fix flag. Later calls leave both
     * unchanged.
     */
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * All four values come from the one singletonComponent reached through the ActivityComponent
     * cast. Their order does not depend on one another here.
     */
    public final void injectFragment() {
        if (!this.injected) {
            this.injected = true;
            SelectCurrencySheetFragmentInjector selectCurrencySheetFragmentInjector = (SelectCurrencySheetFragmentInjector) generatedComponent();
            SelectCurrencySheetFragment selectCurrencySheetFragment = (SelectCurrencySheetFragment) this;
            AppComponent singletonC = ((ActivityComponent) selectCurrencySheetFragmentInjector).singletonComponent;
            selectCurrencySheetFragment.schemaShare = AppComponent.provideAppDataStore(singletonC);
            selectCurrencySheetFragment.languageShared = singletonC.provideCurrentLanguage();
            selectCurrencySheetFragment.currencySharedPreferences = singletonC.provideCurrentCurrency();
            selectCurrencySheetFragment.languageWords = AppComponent.provideLanguageWords(singletonC);
        }
    }

    /**
     * The lock is taken only while the manager is missing. The inner null check stops two racing
     * threads from each building one.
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
     * After detach the base context is null. With the fix enabled this returns null, and with it
     * disabled the stale wrapper is returned.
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
     * Hilt's fragment factory is used, and the base factory from super is passed in as its
     * delegate.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Gives inflated views a context that resolves to this fragment's component by cloning the
     * inflater with a fragment-bound wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
