/*
 * Runs one of many small actions or argument reads chosen by caseId against a single target
 * object, so one callable class can stand in for many screens, view models and views. invoke sends
 * side-effect ids to runAction and value ids to typed helpers for long, boolean, Parcelable-list
 * and string arguments, and builds ids 8, 15 and 17 inline. Each helper's last branch catches
 * every id not listed in it. An id whose helper casts target to a different type throws
 * ClassCastException.
 */
package app.events

import android.os.Build
import android.os.Parcelable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.compat.BundleUtils
import app.dialogs.SheetCancelInteractionListener
import app.orders.ui2.OrderDetailsView
import app.productgroup.ProductGroupCellView
import app.startup.LoginRequiredAction
import app.startup.MainViewModelCallback
import app.startup.MainViewModelRequestCallback
import app.sync.SyncHolder
import app.core.ViewUtils
import app.actions.LoadingAction
import app.youtube.YoutubePlayerLayout
import com.app.cardial.R
import com.elmerio.features.ralbeZaFragment.RalbeZaViewModel
import com.elmerio.features.ralbeZaFragment.searchComponents.CustomSearchView
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.splash.SplashViewModel
import com.elmerio.features.store.allComments.subControllers.ReportCommentSheetFragment
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogsByTag.BlogsByTagFragment
import com.elmerio.features.store.brandDetails.BrandDetailsViewModel
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.features.store.brands.BrandsViewModel
import com.elmerio.features.store.cart.subControllers.AddCouponSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.categories.subControllers.CustomDesignCategoriesFragment
import com.elmerio.features.store.homePage.sections.youtube.YoutubeFullScreenActivity
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.features.store.productDetails.subControllers.MoreProductDetailsSheetFragment
import com.elmerio.features.store.productDetails.subControllers.QuickOrderSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.GiftingSystemSheetFragment
import com.elmerio.features.store.productDetails.subControllers.giftingSystem.subControllers.SelectGiftMessagesSheetFragment
import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.features.store.productOptions.subControllers.SelectColorBottomSheetFragment
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.StoreCategory

/** Shared callback whose behaviour and result are selected by [caseId]. */
class DispatchLambda(val target: Any, val caseId: Int) : () -> Any? {
    /**
     * The result type depends on the id: Unit, Long, DividerItemDecoration, a Parcelable list,
     * YoutubePlayerLayout, LoyaltyProgram, Boolean, or a String that may be null; ids not listed
     * here, such as 5 or 27, reach stringArgument.
     */
    override fun invoke(): Any? = when (caseId) {
        // Every id listed here must have a branch in runAction; an id missing there falls to its
        // else branch and casts target to LoyaltyProgramSheetFragment.
        0, 1, 2, 3, 7, 9, 10, 14, 16, 18 -> {
            runAction()
            Unit
        }
        // Id 4 reads a comment id; 25 reaches longArgument's else branch and reads a product id.
        4, 25 -> longArgument()
        8 -> {
            val fragment = target as BrandsFragment
            // requireContext throws if the fragment is not attached, so this id only works while
            // the fragment has a context.
            val decoration = DividerItemDecoration(fragment.requireContext(), DividerItemDecoration.VERTICAL)
            val drawable = ContextCompat.getDrawable(fragment.requireContext(), R.drawable.line_divider_without_background)
            // If the drawable cannot be loaded, the decoration keeps its default divider instead
            // of failing.
            if (drawable != null) {
                decoration.setDrawable(drawable)
            }
            decoration
        }
        // Id 12 reads special offers and 20 falls to the order-options branch; either yields null
        // when the fragment has no arguments.
        12, 20 -> parcelableListArgument()
        15 -> {
            val activity = target as YoutubeFullScreenActivity
            // A missing "videoId" extra becomes an empty string rather than null.
            YoutubePlayerLayout(activity, activity.intent.getStringExtra("videoId") ?: "")
        }
        17 -> {
            val arguments = (target as LoyaltyProgramSheetFragment).arguments
            // On API 33 and above the class-typed getParcelable is used, and the untyped form is
            // used below that; both results are cast to LoyaltyProgram?.
            val program = arguments?.let {
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("arg_loyalty_program", LoyaltyProgram::class.java) as Parcelable?
                else it.getParcelable<Parcelable>("arg_loyalty_program")) as LoyaltyProgram?
            }
            // With no arguments or no stored program, a default LoyaltyProgram is returned, so the
            // caller never gets null.
            program ?: LoyaltyProgram()
        }
        // Ids 21 and 24 have their own branches and 28 takes the product-options branch.
        21, 24, 28 -> booleanArgument()
        else -> stringArgument()
    }

    /**
     * Only side effects happen here; id 18 is handled by the else branch.
     */
    fun runAction() {
        when (caseId) {
            0 -> {
                val vm = target as RalbeZaViewModel
                // Categories saved under "categories_list" are loaded through SyncHolder with the
                // shared context and handed to the view model as a GetCategories action.
                vm.dispatchDelegate(
                    GetCategories(
                        SyncHolder(vm.categoriesShared.context, 7).loadList(StoreCategory::class.java, "categories_list")
                    )
                )
            }
            1 -> {
                val v = target as CustomSearchView
                // The keyboard is hidden before the typed text is reported, and the callback is
                // skipped when it is null.
                ViewUtils.hideKeyboard(v.binding.etSearch)
                v.onGetMoreProductsClicked?.invoke(v.binding.etSearch.text.toString())
            }
            2 -> {
                val vm = (target as MainActivity).viewModel
                // The payment-methods request is passed with a success callback and a request
                // callback built for this view model.
                vm.launchRequest(
                    vm.authRepository.getAllPaymentMethods(),
                    MainViewModelCallback(vm, 0),
                    MainViewModelRequestCallback(vm, null),
                )
            }
            3 -> {
                val vm = target as SplashViewModel
                vm.isDataReady = true
                vm.navigateToNextScreen()
            }
            7 -> {
                val vm = target as BrandDetailsViewModel
                // The loading flag is cleared, and LoadingAction(false) is dispatched so observers
                // also stop showing loading.
                vm.isLoading = false
                vm.dispatchDelegate(LoadingAction(false))
            }
            9 -> {
                val vm = target as BrandsViewModel
                vm.isSearching = false
                vm.dispatchDelegate(LoadingAction(false))
            }
            // Does nothing when no cancel listener is set.
            10 -> (target as SheetCancelInteractionListener).onCancel?.invoke()
            14 -> {
                target as CustomDesignCategoriesFragment
                // Redraws the fragment's current categories.
                target.categoriesAdapter.notifyDataSetChanged()
            }
            // Id 16 uses handleAction on the full fragment, and id 18 (else) uses onAction on the
            // sheet.
            16 -> (target as LoyaltyProgramFragment).handleAction(LoginRequiredAction)
            else -> (target as LoyaltyProgramSheetFragment).onAction(LoginRequiredAction)
        }
    }

    /**
     * getBoolean returns false for a missing key, so the listed defaults apply only when arguments
     * is null; for example id 21 with no arguments returns true, but with arguments lacking the
     * key it returns false.
     */
    fun booleanArgument() = when (caseId) {
        21 -> (target as PaymentSheetFragment).arguments?.getBoolean("with_generate_new_cart") ?: true
        24 -> (target as MoreProductDetailsSheetFragment).arguments?.getBoolean("arg_is_from_product_de") ?: false
        else -> (target as ProductOptionSheetFragment).arguments?.getBoolean("arg_is_from_product_details") ?: true
    }

    /**
     * On API 33 and above the lists are read through BundleUtils helpers, and below that through
     * the untyped getParcelableArrayList.
     */
    fun parcelableListArgument() = when (caseId) {
        12 -> (target as SpecialOfferSheetFragment).arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getSpecialOffers(this) else getParcelableArrayList<Parcelable>("special_offers")
        }
        else -> (target as OrderOptionsSheetFragment).arguments?.run {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) BundleUtils.getActionsList(this) else getParcelableArrayList<Parcelable>("actions_list")
        }
    }

    /**
     * Ids 11, 13 and 27 fall back to an empty string, ids 19, 22 and 26 take a currency symbol
     * from preferences, and id 23 and the else branch may return null.
     */
    fun stringArgument() = when (caseId) {
        5 -> (target as BlogArticleFragment).arguments?.getString("article_id", "").toString()
        6 -> (target as BlogsByTagFragment).arguments?.getString("tag_id", "").toString()
        13 -> (target as SpecialPriceSuccessSheetFragment).arguments?.getString("message") ?: ""
        11 -> (target as AddCouponSheetFragment).arguments?.getString("coupon") ?: ""
        19 -> (target as OrderDetailsView).userCurrency.getCurrencySymbol()
        22 -> (target as ProductGroupCellView).userCurrency.getCurrencySymbol()
        26 -> (target as GiftingSystemSheetFragment).currencyPreferences.getCurrencySymbol()
        27 -> (target as SelectGiftMessagesSheetFragment).arguments?.getString("old_gift_text") ?: ""
        23 -> (target as Image3dBottomSheetFragment).arguments?.getString("html_body")
        else -> (target as SelectColorBottomSheetFragment).arguments?.getString("hex_color")
    }

    /**
     * getLong returns 0 for a missing key, and 0L is also used when there are no arguments.
     */
    fun longArgument() = when (caseId) {
        4 -> (target as ReportCommentSheetFragment).arguments?.getLong("comment_id") ?: 0L
        else -> (target as QuickOrderSheetFragment).arguments?.getLong("product_id") ?: 0L
    }
}
