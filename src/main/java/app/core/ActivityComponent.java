package app.core;

import com.elmerio.features.store.cart.CartFragmentInjector;
import com.elmerio.features.store.rating.RatingFragmentInjector;
import com.elmerio.features.store.ratingDetails.RatingDetailsFragmentInjector;
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragmentInjector;
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragmentInjector;
import com.elmerio.features.store.settings.SettingsFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-scoped component; each interface is an injector for one activity or fragment type.
 */
public final class ActivityComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        CartFragmentInjector, RatingFragmentInjector, RatingDetailsFragmentInjector,
        SelectCurrencySheetFragmentInjector, SelectLanguageSheetFragmentInjector, SettingsFragmentInjector,
        GeneratedComponent {
    public final AppComponent singletonComponent;
    /**
     * Kept so activity injections can reach the view model factories.
     */
    public final ViewModelFactoryComponent viewModelComponent;

    /**
     * The retained component is accepted but not stored here.
     */
    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = appComponent;
        this.viewModelComponent = viewModelFactoryComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
