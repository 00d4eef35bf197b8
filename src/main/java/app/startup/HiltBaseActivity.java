package app.startup;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import common.ActivityBase;

import app.core.ViewModelFactoryComponent;

import coroutines.CoroutineLauncher;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import managers.ComponentManager;

import app.misc.MultiHolder;

import options.ComponentFactoryOptions;

import viewmodels.EntryPointHolder;
import viewmodels.ViewModelFactory;

import java.util.Objects;
import java.util.Set;

/**
 * The component manager is created lazily once per activity and shared by every later lookup.
 */
public abstract class HiltBaseActivity extends ActivityBase implements ComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(new androidx.appcompat.app.q_2(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory a = super.getDefaultViewModelProviderFactory();
        MultiHolder entrances = ((ViewModelFactoryComponent) (EntryPointHolder) CoroutineLauncher.entryPoint(EntryPointHolder.class, this)).createViewModelFactory();
        return new ViewModelFactory((Set) entrances.primary, Objects.requireNonNull(a), (ComponentFactoryOptions) entrances.secondary);
    }
}
