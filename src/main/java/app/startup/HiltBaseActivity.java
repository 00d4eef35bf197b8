/*
 * Base activity that wires Hilt by hand. The constructor registers a listener that runs inject
 * once a Context is available. inject reads the singleton component through generatedComponent,
 * which creates the activity component manager lazily under a lock, and copies two provided
 * objects onto MainActivity fields. getDefaultViewModelProviderFactory wraps the framework's
 * factory in a HiltViewModelFactory built from an entry point.
 */
package app.startup;

import android.app.Activity;

import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ViewModelFactoryComponent;

import dagger.hilt.EntryPoints;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

import app.misc.MultiHolder;

import app.core.AppComponent;
import com.elmerio.features.mainActivity.MainActivity;

import java.util.Objects;
import java.util.Set;

public abstract class HiltBaseActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager that
     * another thread published inside the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before the assignments run, so any later call to inject does nothing.
     */
    public boolean injected = false;

    public HiltBaseActivity() {
        addOnContextAvailableListener(context -> inject());
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            AppComponent singletonC = ((ViewModelFactoryComponent) generatedComponent()).singletonComponent;
            // The cast requires the runtime class to be MainActivity; any other subclass fails
            // here with ClassCastException.
            MainActivity mainActivity = (MainActivity) this;
            mainActivity.userShared = singletonC.provideUserShared();
            mainActivity.languageWords = AppComponent.provideLanguageWords(singletonC);
        }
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
        MultiHolder entrances = ((ViewModelFactoryComponent) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class)).createViewModelFactory();
        // primary is used as the set of view model keys and secondary as the component builder;
        // requireNonNull throws if the framework factory is null.
        return new HiltViewModelFactory((Set) entrances.primary, Objects.requireNonNull(a), (ViewModelComponentBuilder) entrances.secondary);
    }
}
