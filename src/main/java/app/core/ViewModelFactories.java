/*
 * Hilt view-model-level component that maps the fully qualified class name of each view model to a
 * provider. The constructor creates 34 SwitchingProvider objects, each given the app component and
 * its own index from 0 to 33. getHiltViewModelMap pairs each index with one class name, so a
 * field's number, the index passed to it and the position of its key must stay aligned. The names
 * in the map are the same 34, in the same order, as the set built by
 * ViewModelFactoryComponent.createViewModelFactory.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ViewModelFactories implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
    /**
     * One provider per view model; the number in the field name equals the index the provider was
     * built with and the position of its key in the map.
     */
    public SwitchingProvider provider0;
    public SwitchingProvider provider1;
    public SwitchingProvider provider2;
    public SwitchingProvider provider3;
    public SwitchingProvider provider4;
    public SwitchingProvider provider5;
    public SwitchingProvider provider6;
    public SwitchingProvider provider7;
    public SwitchingProvider provider8;
    public SwitchingProvider provider9;
    public SwitchingProvider provider10;
    public SwitchingProvider provider11;
    public SwitchingProvider provider12;
    public SwitchingProvider provider13;
    public SwitchingProvider provider14;
    public SwitchingProvider provider15;
    public SwitchingProvider provider16;
    public SwitchingProvider provider17;
    public SwitchingProvider provider18;
    public SwitchingProvider provider19;
    public SwitchingProvider provider20;
    public SwitchingProvider provider21;
    public SwitchingProvider provider22;
    public SwitchingProvider provider23;
    public SwitchingProvider provider24;
    public SwitchingProvider provider25;
    public SwitchingProvider provider26;
    public SwitchingProvider provider27;
    public SwitchingProvider provider28;
    public SwitchingProvider provider29;
    public SwitchingProvider provider30;
    public SwitchingProvider provider31;
    public SwitchingProvider provider32;
    public SwitchingProvider provider33;

    /**
     * Each provider receives only the app component and its index.
     */
    public ViewModelFactories(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent) {
        // Index 0 pairs with the AllComments view model key in getHiltViewModelMap.
        this.provider0 = new SwitchingProvider(appComponent, 0);
        this.provider1 = new SwitchingProvider(appComponent, 1);
        this.provider2 = new SwitchingProvider(appComponent, 2);
        this.provider3 = new SwitchingProvider(appComponent, 3);
        this.provider4 = new SwitchingProvider(appComponent, 4);
        this.provider5 = new SwitchingProvider(appComponent, 5);
        this.provider6 = new SwitchingProvider(appComponent, 6);
        this.provider7 = new SwitchingProvider(appComponent, 7);
        this.provider8 = new SwitchingProvider(appComponent, 8);
        this.provider9 = new SwitchingProvider(appComponent, 9);
        this.provider10 = new SwitchingProvider(appComponent, 10);
        this.provider11 = new SwitchingProvider(appComponent, 11);
        this.provider12 = new SwitchingProvider(appComponent, 12);
        this.provider13 = new SwitchingProvider(appComponent, 13);
        this.provider14 = new SwitchingProvider(appComponent, 14);
        this.provider15 = new SwitchingProvider(appComponent, 15);
        this.provider16 = new SwitchingProvider(appComponent, 16);
        this.provider17 = new SwitchingProvider(appComponent, 17);
        this.provider18 = new SwitchingProvider(appComponent, 18);
        this.provider19 = new SwitchingProvider(appComponent, 19);
        this.provider20 = new SwitchingProvider(appComponent, 20);
        this.provider21 = new SwitchingProvider(appComponent, 21);
        this.provider22 = new SwitchingProvider(appComponent, 22);
        this.provider23 = new SwitchingProvider(appComponent, 23);
        this.provider24 = new SwitchingProvider(appComponent, 24);
        this.provider25 = new SwitchingProvider(appComponent, 25);
        this.provider26 = new SwitchingProvider(appComponent, 26);
        this.provider27 = new SwitchingProvider(appComponent, 27);
        this.provider28 = new SwitchingProvider(appComponent, 28);
        this.provider29 = new SwitchingProvider(appComponent, 29);
        this.provider30 = new SwitchingProvider(appComponent, 30);
        this.provider31 = new SwitchingProvider(appComponent, 31);
        this.provider32 = new SwitchingProvider(appComponent, 32);
        // Index 33, the last one, pairs with the WishList view model key, making 34 providers in
        // total.
        this.provider33 = new SwitchingProvider(appComponent, 33);
    }
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // A capacity of 34 with the default load factor of 0.75 gives a 64-slot table with a
        // resize threshold of 48, so the 34 puts never cause a rehash. LinkedHashMap keeps
        // insertion order.
        Map<String, Provider<ViewModel>> map = new LinkedHashMap<>(34);
        // Keys are fully qualified class names; each raw cast lets a SwitchingProvider fill a
        // Provider<ViewModel> slot without a generic type check.
        map.put("com.elmerio.features.store.allComments.AllCommentsViewModel", (Provider) provider0);
        map.put("com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel", (Provider) provider1);
        map.put("com.elmerio.features.store.blogArticle.BlogArticleViewModel", (Provider) provider2);
        map.put("com.elmerio.features.store.blogsByTag.BlogsByTagViewModel", (Provider) provider3);
        map.put("com.elmerio.features.store.blogs.BlogsViewModel", (Provider) provider4);
        map.put("com.elmerio.features.store.brandDetails.BrandDetailsViewModel", (Provider) provider5);
        // Key for the same BrandsViewModel class that BrandsPaginationListener reads its paging
        // state from.
        map.put("com.elmerio.features.store.brands.BrandsViewModel", (Provider) provider6);
        map.put("com.elmerio.features.store.cart.CartViewModel", (Provider) provider7);
        map.put("com.elmerio.features.store.categories.CategoriesViewModel", (Provider) provider8);
        map.put("com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel", (Provider) provider9);
        map.put("com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel", (Provider) provider10);
        map.put("com.elmerio.features.store.homePage.HomePageViewModel", (Provider) provider11);
        map.put("com.elmerio.features.ralbeZaFragment.RalbeZaViewModel", (Provider) provider12);
        map.put("com.elmerio.features.authentication.login.LoginViewModel", (Provider) provider13);
        map.put("com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel", (Provider) provider14);
        map.put("com.elmerio.features.mainActivity.MainViewModel", (Provider) provider15);
        map.put("com.elmerio.features.store.notifications.NotificationsViewModel", (Provider) provider16);
        map.put("com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel", (Provider) provider17);
        map.put("com.elmerio.features.store.orderDetails.OrderDetailsViewModel", (Provider) provider18);
        map.put("com.elmerio.features.store.orders.OrdersViewModel", (Provider) provider19);
        map.put("com.elmerio.features.store.pageInfo.PageViewViewModel", (Provider) provider20);
        map.put("com.elmerio.features.store.productDetails.ProductDetailsViewModel", (Provider) provider21);
        map.put("com.elmerio.features.store.productOptions.ProductOptionsViewModel", (Provider) provider22);
        map.put("com.elmerio.features.store.productsCategory.ProductsCategoryViewModel", (Provider) provider23);
        map.put("com.elmerio.features.store.profile.ProfileViewModel", (Provider) provider24);
        map.put("com.elmerio.features.store.qrCode.QrCodeViewModel", (Provider) provider25);
        map.put("com.elmerio.features.store.ratingDetails.RatingDetailsViewModel", (Provider) provider26);
        map.put("com.elmerio.features.store.rating.RatingViewModel", (Provider) provider27);
        map.put("com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel", (Provider) provider28);
        map.put("com.elmerio.features.store.selectLanguage.SelectLanguageViewModel", (Provider) provider29);
        map.put("com.elmerio.features.store.settings.SettingsViewModel", (Provider) provider30);
        map.put("com.elmerio.features.splash.SplashViewModel", (Provider) provider31);
        map.put("com.elmerio.features.authentication.verification.VerificationViewModel", (Provider) provider32);
        map.put("com.elmerio.features.store.wishList.WishListViewModel", (Provider) provider33);
        // A new map is built on every call, so callers never share an instance.
        return map;
    }
}
