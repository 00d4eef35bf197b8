/*
 * Fragment-scoped Hilt component for the activity's screens. One instance acts as the injector for
 * every fragment and bottom sheet named in its interfaces, and it is also their source of default
 * view model factories. It keeps the app-wide AppComponent and the activity-level
 * ViewModelFactoryComponent it was built with. It passes view model factory requests straight to
 * the ViewModelFactoryComponent, so all view model creation for these fragments runs through that
 * component's 34-name key set and its builder.
 */
package app.core;

import com.elmerio.features.appPreviewQrCode.AppPreviewQrCodeFragmentInjector;
import com.elmerio.features.authentication.hostLogin.HostLoginFragmentInjector;
import com.elmerio.features.intro.IntroFragmentInjector;
import com.elmerio.features.authentication.login.LoginFragmentInjector;
import com.elmerio.features.authentication.loginBySocial.LoginBySocialFragmentInjector;
import com.elmerio.features.authentication.registerNewUser.RegisterNewUserFragmentInjector;
import com.elmerio.features.authentication.registrationWebView.RegistrationWebViewFragmentInjector;
import com.elmerio.features.authentication.verification.VerificationFragmentInjector;
import com.elmerio.features.ralbeZaFragment.RalbeZaFragmentInjector;
import com.elmerio.features.ralbeZaFragment.forceUpdateMobileNumber.ForceUpdateMobileNumberSheetFragmentInjector;
import com.elmerio.features.ralbeZaFragment.paymentDisableDialog.PaymentDisableSheetFragmentInjector;
import com.elmerio.features.splash.SplashFragmentInjector;
import com.elmerio.features.store.allComments.AllCommentsFragmentInjector;
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragmentInjector;
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragmentInjector;
import com.elmerio.features.store.blogArticle.BlogArticleFragmentInjector;
import com.elmerio.features.store.blogs.BlogsFragmentInjector;
import com.elmerio.features.store.blogsByTag.BlogsByTagFragmentInjector;
import com.elmerio.features.store.brandDetails.BrandDetailsFragmentInjector;
import com.elmerio.features.store.brands.BrandsFragmentInjector;
import com.elmerio.features.store.cart.CartFragmentInjector;
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragmentInjector;
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragmentInjector;
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragmentInjector;
import com.elmerio.features.store.cart.subControllers.SpecialPriceSheetFragmentInjector;
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragmentInjector;
import com.elmerio.features.store.cart.subControllers.UploadImagesSheetFragmentInjector;
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragmentInjector;
import com.elmerio.features.store.categories.CategoriesFragmentInjector;
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragmentInjector;
import com.elmerio.features.store.homePage.HomePageFragmentInjector;
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragmentInjector;
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragmentInjector;
import com.elmerio.features.store.notifications.NotificationsFragmentInjector;
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragmentInjector;
import com.elmerio.features.store.orderDetails.OrderDetailsFragmentInjector;
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragmentInjector;
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragmentInjector;
import com.elmerio.features.store.orders.OrdersFragmentInjector;
import com.elmerio.features.store.pageInfo.PageInfoFragmentInjector;
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragmentInjector;
import com.elmerio.features.store.productDetails.ProductDetailsDigitalCardsSheetFragmentInjector;
import com.elmerio.features.store.productDetails.ProductDetailsFragmentInjector;
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragmentInjector;
import com.elmerio.features.store.productDetails.subControllers.ProductGroupSheetFragmentInjector;
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragmentInjector;
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragmentInjector;
import com.elmerio.features.store.productDetails.subControllers.sizeGuide.SizeGuideDetailsFragmentInjector;
import com.elmerio.features.store.productOptions.ProductOptionSheetFragmentInjector;
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragmentInjector;
import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragmentInjector;
import com.elmerio.features.store.productsCategory.ProductsCategoryFragmentInjector;
import com.elmerio.features.store.profile.ProfileFragmentInjector;
import com.elmerio.features.store.profile.subControllers.DeleteAccountSheetFragmentInjector;
import com.elmerio.features.store.profile.subControllers.SelectGenderSheetFragmentInjector;
import com.elmerio.features.store.qrCode.QrCodeFragmentInjector;
import com.elmerio.features.store.rating.RatingFragmentInjector;
import com.elmerio.features.store.ratingDetails.RatingDetailsFragmentInjector;
import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragmentInjector;
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragmentInjector;
import com.elmerio.features.store.settings.SettingsFragmentInjector;
import com.elmerio.features.store.settings.subControllers.SettingsCurrencySheetFragmentInjector;
import com.elmerio.features.store.settings.subControllers.SettingsLanguageSheetFragmentInjector;
import com.elmerio.features.store.settings.subControllers.SettingsOptionsSheetFragmentInjector;
import com.elmerio.features.store.updateUserInfo.UpdateUserInfoFragmentInjector;
import com.elmerio.features.store.wishList.WishListFragmentInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * This one class implements every listed FragmentInjector interface, so a single component
 * instance can be cast to any of them. FragmentComponent and GeneratedComponent mark it for Hilt
 * as the fragment-level component.
 */
public final class ActivityComponent implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        AppPreviewQrCodeFragmentInjector, HostLoginFragmentInjector, IntroFragmentInjector, LoginFragmentInjector,
        LoginBySocialFragmentInjector, RegisterNewUserFragmentInjector, RegistrationWebViewFragmentInjector,
        VerificationFragmentInjector, RalbeZaFragmentInjector, ForceUpdateMobileNumberSheetFragmentInjector,
        PaymentDisableSheetFragmentInjector, SplashFragmentInjector, AllCommentsFragmentInjector,
        AllCommentsSheetFragmentInjector, ReportCommentSheetFragmentInjector, BlogArticleFragmentInjector,
        BlogsFragmentInjector, BlogsByTagFragmentInjector, BrandDetailsFragmentInjector, BrandsFragmentInjector,
        CartFragmentInjector, AddCouponSheetFragmentInjector, DeleteCartProductSheetFragmentInjector,
        SpecialOfferSheetFragmentInjector, SpecialPriceSheetFragmentInjector,
        SpecialPriceSuccessSheetFragmentInjector, UploadImagesSheetFragmentInjector, WriteNoteSheetFragmentInjector,
        CategoriesFragmentInjector, CustomDesignCategoriesFragmentInjector, HomePageFragmentInjector,
        LoyaltyProgramFragmentInjector, LoyaltyProgramSheetFragmentInjector, NotificationsFragmentInjector,
        NotifyMeSheetFragmentInjector, OrderDetailsFragmentInjector, CancelOrderSheetFragmentInjector,
        OrderOptionsSheetFragmentInjector, OrdersFragmentInjector, PageInfoFragmentInjector,
        PaymentSheetFragmentInjector, ProductDetailsDigitalCardsSheetFragmentInjector,
        ProductDetailsFragmentInjector, MoreProductDetailsSheetFragmentInjector, ProductGroupSheetFragmentInjector,
        QuickOrderSheetFragmentInjector, GiftingSystemSheetFragmentInjector, SizeGuideDetailsFragmentInjector,
        ProductOptionSheetFragmentInjector, SelectColorBottomSheetFragmentInjector,
        SelectOptionBottomSheetFragmentInjector, ProductsCategoryFragmentInjector, ProfileFragmentInjector,
        DeleteAccountSheetFragmentInjector, SelectGenderSheetFragmentInjector, QrCodeFragmentInjector,
        RatingFragmentInjector, RatingDetailsFragmentInjector, SelectCurrencySheetFragmentInjector,
        SelectLanguageSheetFragmentInjector, SettingsFragmentInjector, SettingsCurrencySheetFragmentInjector,
        SettingsLanguageSheetFragmentInjector, SettingsOptionsSheetFragmentInjector, UpdateUserInfoFragmentInjector,
        WishListFragmentInjector,
        GeneratedComponent {
    // Application-level component handed in at construction; it stays fixed for the life of this
    // component.
    public final AppComponent singletonComponent;
    // Activity-level component that owns the view model factory setup; every call to
    // getHiltInternalFactoryFactory is forwarded to it.
    public final ViewModelFactoryComponent viewModelComponent;

    // Also receives the retained-lifecycle component, but keeps only the app and activity
    // components in fields.
    public ActivityComponent(AppComponent appComponent, ActivityRetainedComponent activityRetainedComponent,
            ViewModelFactoryComponent viewModelFactoryComponent) {
        this.singletonComponent = appComponent;
        this.viewModelComponent = viewModelFactoryComponent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegates rather than building a factory of its own, so fragments use the same view
        // model key set and builder logic as their activity. The activity component builds a new
        // factory object on every call, because createViewModelFactory creates a fresh set and
        // builder each time.
        return viewModelComponent.getHiltInternalFactoryFactory();
    }
}
