/*
 * Activity-level Hilt component that prepares the input for the view model factory and hands out
 * fragment component builders. createViewModelFactory puts the 34 view model class names into an
 * ordered, read-only set and pairs that set with a fresh ViewModelCBuilder in a MultiHolder.
 * getHiltInternalFactoryFactory unpacks that holder into Hilt's InternalFactoryFactory.
 * ActivityComponent forwards its own factory requests to this class.
 */
package app.core;

import app.misc.MultiHolder;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ViewModelFactoryComponent implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    public final ViewModelFactoryComponent self = this;
    public final AppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelFactoryComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    // Builds the view model factory from the set of view model class names.
    public final MultiHolder createViewModelFactory() {
        // Holds the last 28 of the 34 names, in the same order used by the map in
        // ViewModelFactories.
        String[] remainingKeys = {"com.elmerio.features.store.brands.BrandsViewModel", "com.elmerio.features.store.cart.CartViewModel",
                "com.elmerio.features.store.categories.CategoriesViewModel",
                "com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel",
                "com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel",
                "com.elmerio.features.store.homePage.HomePageViewModel",
                "com.elmerio.features.ralbeZaFragment.RalbeZaViewModel",
                "com.elmerio.features.authentication.login.LoginViewModel",
                "com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel",
                "com.elmerio.features.mainActivity.MainViewModel",
                "com.elmerio.features.store.notifications.NotificationsViewModel",
                "com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel",
                "com.elmerio.features.store.orderDetails.OrderDetailsViewModel",
                "com.elmerio.features.store.orders.OrdersViewModel",
                "com.elmerio.features.store.pageInfo.PageViewViewModel",
                "com.elmerio.features.store.productDetails.ProductDetailsViewModel",
                "com.elmerio.features.store.productOptions.ProductOptionsViewModel",
                "com.elmerio.features.store.productsCategory.ProductsCategoryViewModel",
                "com.elmerio.features.store.profile.ProfileViewModel", "com.elmerio.features.store.qrCode.QrCodeViewModel",
                "com.elmerio.features.store.ratingDetails.RatingDetailsViewModel",
                "com.elmerio.features.store.rating.RatingViewModel",
                "com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel",
                "com.elmerio.features.store.selectLanguage.SelectLanguageViewModel",
                "com.elmerio.features.store.settings.SettingsViewModel", "com.elmerio.features.splash.SplashViewModel",
                "com.elmerio.features.authentication.verification.VerificationViewModel",
                "com.elmerio.features.store.wishList.WishListViewModel"};
        // The first six names are set one by one and the other 28 are copied in after them, giving
        // 6 + 28 = 34 entries.
        Object[] viewModelKeys = new Object[34];
        viewModelKeys[0] = "com.elmerio.features.store.allComments.AllCommentsViewModel";
        viewModelKeys[1] = "com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel";
        viewModelKeys[2] = "com.elmerio.features.store.blogArticle.BlogArticleViewModel";
        viewModelKeys[3] = "com.elmerio.features.store.blogsByTag.BlogsByTagViewModel";
        viewModelKeys[4] = "com.elmerio.features.store.blogs.BlogsViewModel";
        viewModelKeys[5] = "com.elmerio.features.store.brandDetails.BrandDetailsViewModel";
        // Copies 28 names into slots 6 through 33. The source must hold at least 28 names, or
        // arraycopy throws IndexOutOfBoundsException.
        System.arraycopy(remainingKeys, 0, viewModelKeys, 6, 28);
        // LinkedHashSet keeps insertion order and would drop a repeated name; the unmodifiable
        // wrapper stops callers from changing the set.
        Set<Object> keySet = Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(viewModelKeys)));
        // A new builder on each call, bound to the app component and the retained component.
        ViewModelCBuilder builder = new ViewModelCBuilder(this.singletonComponent, this.activityRetainedComponent);
        // getHiltInternalFactoryFactory reads the set and the builder back through the holder's
        // primary and secondary fields.
        return new MultiHolder(8, keySet, builder);
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Builds a new holder on every call, so each factory gets its own set and builder.
        MultiHolder entrances = createViewModelFactory();
        // The casts rely on primary holding the key set and secondary holding the builder; if the
        // two were swapped, the casts would throw ClassCastException.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance((Set) entrances.primary,
                (ViewModelComponentBuilder) entrances.secondary);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        // Returns a new builder on every call, carrying the app, retained and activity components.
        return new FragmentCBuilder(singletonComponent, activityRetainedComponent, this);
    }
}
