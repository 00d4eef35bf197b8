/*
 * Creates a view model on demand by integer id. The single get() switches on the id fixed at
 * construction and wires that view model's repositories and stores from the singleton component.
 * One provider object stands for one view model, so the ids here must agree with the providers
 * created for them. An id with no case throws AssertionError. Each get() builds a new instance and
 * keeps nothing. Dependencies come from the component in two forms, static provideX(appComponent)
 * calls and instance provideX() calls, and each case uses the form its dependency is declared
 * with.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeViewModel;
import com.elmerio.features.authentication.login.LoginViewModel;
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserViewModel;
import com.elmerio.features.authentication.verification.VerificationViewModel;
import com.elmerio.features.mainActivity.MainViewModel;
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel;
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberViewModel;
import com.elmerio.features.splash.SplashViewModel;
import com.elmerio.features.store.allComments.AllCommentsViewModel;
import com.elmerio.features.store.blogArticle.BlogArticleViewModel;
import com.elmerio.features.store.blogs.BlogsViewModel;
import com.elmerio.features.store.blogsByTag.BlogsByTagViewModel;
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel;
import com.elmerio.features.store.brands.BrandsViewModel;
import com.elmerio.features.store.cart.CartViewModel;
import com.elmerio.features.store.categories.CategoriesViewModel;
import com.elmerio.features.store.homePage.HomePageViewModel;
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramViewModel;
import com.elmerio.features.store.notifications.NotificationsViewModel;
import com.elmerio.features.store.notifyMe.NotifyMeSheetViewModel;
import com.elmerio.features.store.orderDetails.OrderDetailsViewModel;
import com.elmerio.features.store.orders.OrdersViewModel;
import com.elmerio.features.store.pageInfo.PageViewViewModel;
import com.elmerio.features.store.productDetails.ProductDetailsViewModel;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemViewModel;
import com.elmerio.features.store.productOptions.ProductOptionsViewModel;
import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel;
import com.elmerio.features.store.profile.ProfileViewModel;
import com.elmerio.features.store.qrCode.QrCodeViewModel;
import com.elmerio.features.store.rating.RatingViewModel;
import com.elmerio.features.store.ratingDetails.RatingDetailsViewModel;
import com.elmerio.features.store.selectLanguage.SelectLanguageViewModel;
import com.elmerio.features.store.settings.SettingsViewModel;
import com.elmerio.features.store.wishList.WishListViewModel;

import javax.inject.Provider;

/**
 * Builds view model number {@code id} (the order of ViewModelFactories' map) from the singleton
 * component.
 */
public final class SwitchingProvider implements Provider<ViewModel> {
    /**
     * The source of every dependency below; it is final and never replaced.
     */
    public final AppComponent appComponent;
    /**
     * Which view model get() builds, from 0 to 33.
     */
    public final int id;

    public SwitchingProvider(AppComponent appComponent, int id) {
        this.appComponent = appComponent;
        this.id = id;
    }

    @Override
    public ViewModel get() {
        // Ids run from 0 to 33 without gaps. Adding a view model takes a new case here and a
        // provider constructed with that id.
        switch (id) {
            // Id 0, comments: store and products repositories.
            case 0:
                return new AllCommentsViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideProductsRepository(appComponent));
            // Id 1, preview QR code: the store repository plus the words store and app data store.
            case 1:
                return new AppPreviewQrCodeViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideWordsStore(appComponent),
                        AppComponent.provideAppDataStore(appComponent));
            // Ids 2 to 4 are the blog screens, each needing only the store repository.
            case 2:
                return new BlogArticleViewModel(AppComponent.provideStoreRepository(appComponent));
            case 3:
                return new BlogsByTagViewModel(AppComponent.provideStoreRepository(appComponent));
            case 4:
                return new BlogsViewModel(AppComponent.provideStoreRepository(appComponent));
            // Ids 5 and 6, the brand screens, read only the products repository.
            case 5:
                return new BrandDetailsViewModel(AppComponent.provideProductsRepository(appComponent));
            case 6:
                return new BrandsViewModel(AppComponent.provideProductsRepository(appComponent));
            // Id 7, cart: cart and products repositories, plus the user store and cart id store
            // taken from the component instance.
            case 7:
                return new CartViewModel(
                        AppComponent.provideCartRepository(appComponent),
                        AppComponent.provideProductsRepository(appComponent),
                        appComponent.provideUserShared(),
                        appComponent.provideCartIdStore());
            // Id 8, categories: the categories store comes from the component instance.
            case 8:
                return new CategoriesViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideProductsRepository(appComponent),
                        appComponent.provideCategoriesStore());
            // Id 9 needs only the auth repository.
            case 9:
                return new ForceUpdateMobileNumberViewModel(AppComponent.provideAuthRepository(appComponent));
            // Id 10, gifting: products repository only.
            case 10:
                return new GiftingSystemViewModel(AppComponent.provideProductsRepository(appComponent));
            // Id 11, home page: store repository only.
            case 11:
                return new HomePageViewModel(AppComponent.provideStoreRepository(appComponent));
            // Id 12 has the widest wiring: seven dependencies spanning the store, auth, cart and
            // products repositories and the cart id, user and categories stores. Their argument
            // order must follow its constructor.
            case 12:
                return new RalbeZaViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideAuthRepository(appComponent),
                        AppComponent.provideCartRepository(appComponent),
                        appComponent.provideCartIdStore(),
                        appComponent.provideUserShared(),
                        appComponent.provideCategoriesStore(),
                        AppComponent.provideProductsRepository(appComponent));
            // Id 13, login: auth repository only.
            case 13:
                return new LoginViewModel(AppComponent.provideAuthRepository(appComponent));
            // Id 14, loyalty program: store repository.
            case 14:
                return new LoyaltyProgramViewModel(AppComponent.provideStoreRepository(appComponent));
            // Id 15, main: preferences, words, current language, payment methods, user, and the
            // store and auth repositories.
            case 15:
                return new MainViewModel(
                        AppComponent.provideAppPreferences(appComponent),
                        AppComponent.provideWordsStore(appComponent),
                        appComponent.provideCurrentLanguage(),
                        appComponent.providePaymentMethodStore(),
                        appComponent.provideUserShared(),
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideAuthRepository(appComponent));
            // Id 16, notifications: store and products repositories.
            case 16:
                return new NotificationsViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideProductsRepository(appComponent));
            // Ids 17 to 19: notify-me reads products, while order details and orders read the
            // orders repository.
            case 17:
                return new NotifyMeSheetViewModel(AppComponent.provideProductsRepository(appComponent));
            case 18:
                return new OrderDetailsViewModel(AppComponent.provideOrdersRepository(appComponent));
            case 19:
                return new OrdersViewModel(AppComponent.provideOrdersRepository(appComponent));
            // Id 20, page view: store repository.
            case 20:
                return new PageViewViewModel(AppComponent.provideStoreRepository(appComponent));
            // Id 21, product details: products and cart repositories and the cart id store.
            case 21:
                return new ProductDetailsViewModel(
                        AppComponent.provideProductsRepository(appComponent),
                        AppComponent.provideCartRepository(appComponent),
                        appComponent.provideCartIdStore());
            // Id 22, product options: cart repository only.
            case 22:
                return new ProductOptionsViewModel(AppComponent.provideCartRepository(appComponent));
            // Id 23, category products: products repository.
            case 23:
                return new ProductsCategoryViewModel(AppComponent.provideProductsRepository(appComponent));
            // Id 24, profile: auth repository and user store.
            case 24:
                return new ProfileViewModel(
                        AppComponent.provideAuthRepository(appComponent),
                        appComponent.provideUserShared());
            // Id 25, QR code: products repository.
            case 25:
                return new QrCodeViewModel(AppComponent.provideProductsRepository(appComponent));
            // Id 26, rating details: also takes the language words.
            case 26:
                return new RatingDetailsViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideLanguageWords(appComponent));
            // Id 27, rating: store repository.
            case 27:
                return new RatingViewModel(AppComponent.provideStoreRepository(appComponent));
            // Id 28, registration: auth repository and user store.
            case 28:
                return new RegisterNewUserViewModel(
                        AppComponent.provideAuthRepository(appComponent),
                        appComponent.provideUserShared());
            // Id 29 has no dependencies.
            case 29:
                return new SelectLanguageViewModel();
            // Id 30, settings, draws five: the store and auth repositories, current language,
            // words store and user.
            case 30:
                return new SettingsViewModel(
                        AppComponent.provideStoreRepository(appComponent),
                        AppComponent.provideAuthRepository(appComponent),
                        appComponent.provideCurrentLanguage(),
                        AppComponent.provideWordsStore(appComponent),
                        appComponent.provideUserShared());
            // Id 31, splash: app data, region, user, current currency and the store repository.
            case 31:
                return new SplashViewModel(
                        AppComponent.provideAppDataStore(appComponent),
                        AppComponent.provideRegionStore(appComponent),
                        appComponent.provideUserShared(),
                        appComponent.provideCurrentCurrency(),
                        AppComponent.provideStoreRepository(appComponent));
            // Id 32, verification: auth repository.
            case 32:
                return new VerificationViewModel(AppComponent.provideAuthRepository(appComponent));
            // Id 33, wish list: products and cart repositories.
            case 33:
                return new WishListViewModel(
                        AppComponent.provideProductsRepository(appComponent),
                        AppComponent.provideCartRepository(appComponent));
            // Any other id fails at once, with the id as the error's message.
            default:
                throw new AssertionError(id);
        }
    }
}
