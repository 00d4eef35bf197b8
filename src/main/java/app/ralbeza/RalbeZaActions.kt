/*
 * Routes each AdsAction received by the RalbeZaFragment host to one step: filling the category and
 * search strip, showing or hiding ads, moving the bottom navigation, drawing the cart badge and
 * header widgets, opening sheets, or starting a repository request through the fragment's view
 * model. Requests go through viewModel.launchRequest with a callback whose numeric argument tells
 * the view model which request answered. Most view work goes through fragment.binding with safe
 * calls, so an action that arrives while the binding is null changes no views. Payment sheets hand
 * their result to OrderDetailsNavigator. Unmatched actions and unlisted deep link types fall to
 * else and are ignored.
 */
package app.ralbeza

import android.graphics.Color
import android.os.Bundle
import app.prefs.LanguageWordsPreferences
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import app.actions.AdsAction
import app.actions.MessageEvent
import app.actions.SetHeaderMode
import app.actions.SetSearchVisible
import app.actions.SetTitleAction
import app.actions.ShowLogo
import app.callbacks.SharedCallbacks
import app.bundle.BundleHelper
import app.config.AppConfig
import app.core.ViewUtils
import app.events.AddOrDeleteFavorites
import app.events.AssignCart
import app.events.BookingSignal
import app.events.CartErrorHandler
import app.events.ClearCart
import app.events.FavoritesSuccess
import app.events.FetchBooking
import app.events.ForceUpdateMobile
import app.events.GetCategories
import app.events.HideAds
import app.events.ModelCallback
import app.events.NavigateFromDeepLinking
import app.events.NavigateToCheckout
import app.events.NavigateToHome
import app.events.OpenWebPage
import app.events.OpenNotifyMeSheet
import app.events.PostQuickAddToCart
import app.events.RefreshCart
import app.events.RefreshCartBadge
import app.events.RefreshUser
import app.events.ResetNavigation
import app.events.ResponseCallback
import app.events.SearchProducts
import app.events.ShowAds
import app.events.UserResponseHandler
import app.orders.BundleFactory
import app.ralbeza.OrderDetailsNavigator
import app.payment.PaymentArguments
import app.startup.LoginRequiredAction
import com.app.cardial.R
import com.elmerio.features.ralbeZaFragment.RalbeZaFragment
import com.elmerio.features.ralbeZaFragment.views.AppAdsView
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.Brand
import com.elmerio.models.DeepLinking
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.enums.AssistantBarType
import selriVik.ProductsCategoryArguments

/**
 * Holds no state of its own: every branch reads or writes state on the fragment, its binding, its
 * view model or the shared user and cart stores, and BookingSignal re-enters this method once as
 * FetchBooking.
 */
fun handleAction(action: AdsAction, fragment: RalbeZaFragment) {
    when (action) {
        is GetCategories -> {
            // Categories are only applied when the assistant bar is of the Category type; with any
            // other bar type they are dropped.
            if (fragment.appData.assistantBar?.type == AssistantBarType.Category) {
                fragment.binding?.categoriesAndSearchView?.setCategoriesList(action.categories)
            }
        }
        is SearchProducts -> fragment.binding?.categoriesAndSearchView?.setSearchProducts(action.products)
        is NavigateToHome -> fragment.binding?.bottomNavigation?.selectedItemId = R.id.nav_home_page
        is PostQuickAddToCart -> {
            val viewModel = fragment.viewModel
            val productId = action.productId
            // Quick add and favorites both use ResponseCallback; its third argument tells them
            // apart (1 here, 0 for favorites), and the flag carries whether this is a quick buy.
            viewModel.launchRequest(
                viewModel.cartRepository.executeQuickAdd(productId),
                ResponseCallback(viewModel, action.isQuickBuy, 1)
            )
        }

        is ShowAds -> fragment.binding?.adsViewStub?.apply {
            // The listener is set on every ShowAds, before any inflation, so AdsInflateListener
            // gets this action's data when the stub inflates for the first time.
            setOnInflateListener(AdsInflateListener(action, fragment))
            // Inflate the stub on first use, otherwise update the already inflated view
            if (!isInflated) {
                viewStub?.inflate()
            } else {
                // Once the stub has been inflated, later ads only replace the data on the existing
                // AppAdsView.
                root?.findViewById<AppAdsView>(R.id.app_ads_view)?.setData(action.adModel)
            }
        }

        is HideAds -> fragment.binding?.adsViewStub?.root
            ?.findViewById<AppAdsView>(R.id.app_ads_view)?.let {
                // Only the ad container inside the view is hidden; the stub stays inflated, so a
                // later ShowAds takes the setData path.
                ViewUtils.gone(it.binding.containerAd)
            }
        is NavigateFromDeepLinking -> {
            val deepLinking = action.deepLinking
            // The one id is reused by most link types: as a product, a category text, a tag, a
            // brand, a page key or a rating id.
            val data = deepLinking.id
            when (deepLinking.type) {
                DeepLinking.DeepLinkType.ProductDetails ->
                    fragment.navigateToProductDetails(Product(data), R.id.nav_host_store, false)
                // Checkout links use decodeId and checkoutUrl, not id, and force the cart to
                // reload.
                DeepLinking.DeepLinkType.CheckoutPage ->
                    fragment.loadCart(deepLinking.decodeId, true, deepLinking.checkoutUrl, true)
                // Home links select the home tab directly.
                DeepLinking.DeepLinkType.HomePage ->
                    fragment.binding?.bottomNavigation?.selectedItemId = R.id.nav_home_page
                // The category screen is picked by argument position: categories put the id as
                // text in the second slot, tag products put it in the fifth, and Offers puts the
                // fixed text "offers" in the second.
                DeepLinking.DeepLinkType.ProductCategory -> fragment.navigateTo(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments(
                        null, data.toString(), null, null, null, fragment.languageWords, false
                    ),
                    R.id.nav_host_store
                )
                DeepLinking.DeepLinkType.Brand -> fragment.navigateTo(
                    R.id.action_global_brandDetailsFragment,
                    BundleHelper.bundleOf("data" to Brand(data)),
                    R.id.nav_host_store
                )
                DeepLinking.DeepLinkType.TagProducts -> fragment.navigateTo(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments(
                        null, null, null, null, data, fragment.languageWords, false
                    ),
                    R.id.nav_host_store
                )
                DeepLinking.DeepLinkType.Offers -> fragment.navigateTo(
                    R.id.action_global_productsCategoryFragment,
                    ProductsCategoryArguments(
                        null, "offers", null, null, null, fragment.languageWords, false
                    ),
                    R.id.nav_host_store
                )
                DeepLinking.DeepLinkType.Page -> fragment.navigateTo(
                    R.id.action_global_pageInfoFragment,
                    BundleFactory.buildPageInfoBundle("", data.toString()),
                    R.id.nav_host_store
                )
                // The title joins the "rate_order" word with " #" and the id, so id 42 gives that
                // word followed by " #42".
                DeepLinking.DeepLinkType.RatingDetails -> fragment.navigateTo(
                    R.id.action_global_ratingDetailsFragment,
                    BundleFactory.buildRatingBundle(
                        data,
                        fragment.languageWords.pages.rating["rate_order"].toString() + " #" + data
                    ), R.id.nav_host_store
                )
                else -> Unit
            }
        }

        is ResetNavigation -> fragment.binding?.bottomNavigation?.selectedItemId = R.id.nav_cart
        is NavigateToCheckout -> {
            val url = action.url
            // Preview builds always show the payment-disabled sheet, whatever the url.
            if (AppConfig.IS_PREVIEW) {
                fragment.navigateTo(R.id.action_ralbeZaFragment_to_paymentDisableSheetFragment)
            } else if (url.isEmpty()) {
                // An empty url means there is no payment page yet, so the cart is force-reloaded
                // instead of opening a sheet.
                fragment.loadCart(forceLoadCart = true)
                // Buy now goes on to the cart, where the customer checks out.
                fragment.binding?.bottomNavigation?.selectedItemId = R.id.nav_cart
            } else {
                val sheet = PaymentSheetFragment().apply {
                    // withGenerateNewCart is passed through from the action; the order-details
                    // path below always passes false.
                    arguments = PaymentArguments.create(url, action.withGenerateNewCart)
                    // Cancelling reloads the cart without forcing it.
                    onCancel = { fragment.loadCart() }
                    onResult = { OrderDetailsNavigator(fragment)(it) }
                }
                // OpenWebPage shows its sheet under the same tag.
                sheet.show(fragment.childFragmentManager, "PaymentSheetFragment")
            }
        }

        // A pending order's payment page (order details' "complete payment"): the checkout's payment sheet, keeping the cart.
        is OpenWebPage -> PaymentSheetFragment().apply {
            // No onCancel is set here, so closing this sheet does not reload the cart.
            arguments = PaymentArguments.create(action.url, false)
            onResult = { OrderDetailsNavigator(fragment)(it) }
        }.show(fragment.childFragmentManager, "PaymentSheetFragment")
        is RefreshCart -> fragment.loadCart()
        is RefreshCartBadge -> {
            val navView = fragment.binding?.bottomNavigation
            if (fragment.binding != null && navView != null) {
                val menu = navView.menu
                var cartItem: MenuItem? = null
                // Scans every menu item for the condensed title "Cart"; if several match, the last
                // one wins, and if none match, no badge is drawn.
                for (i in 0 until menu.size()) {
                    val item = menu.getItem(i)
                    if (item.titleCondensed == "Cart") {
                        cartItem = item
                    }
                }
                if (cartItem != null) {
                    // getOrCreateBadge keeps one badge per item, and the styling is applied again
                    // on each refresh.
                    val badge = fragment.binding?.bottomNavigation?.getOrCreateBadge(cartItem.itemId)?.apply {
                        isVisible = true
                        fragment.binding?.root?.let {
                            backgroundColor = ViewUtils.getColor(R.color.badge_color, it)
                        }
                        badgeTextColor = Color.WHITE
                        verticalOffset = ViewUtils.dpToPx(6.0f)
                        horizontalOffset = ViewUtils.dpToPx(4.0f)
                    }

                    if (badge != null) {
                        val currentCart = fragment.cartShared.getCart()
                        // A missing cart counts as 0.
                        val cartCount = currentCart?.count ?: 0

                        // A count of 3 shows "3"; a count of 0 or less removes the badge entirely
                        // rather than showing zero.
                        if (cartCount > 0) {
                            badge.number = cartCount
                        } else {
                            fragment.binding?.bottomNavigation?.removeBadge(cartItem.itemId)
                        }
                    }
                }
            }
        }

        is ShowLogo -> {
            // Shows the logo in place of the title; SetTitleAction switches back.
            fragment.binding?.tvTile?.isVisible = false
            fragment.binding?.ivLogo?.isVisible = true
            fragment.binding?.ivLogo?.let {
                ViewUtils.loadImage(it, fragment.appData.appBar?.logo.toString())
            }
        }

        is SetTitleAction -> {
            fragment.binding?.let {
                it.ivLogo.isVisible = false
                it.tvTile.isVisible = true
                it.tvTile.text = action.title
            }
        }

        is SetSearchVisible -> {
            fragment.binding?.btnMenu?.apply {
                visibility = if (action.show) View.VISIBLE else View.GONE
                // Without an app bar colour the default is opaque white, a Long that toInt turns
                // into the packed ARGB int setTextColor expects.
                val iconsColor = fragment.appData.appBar?.iconsColor ?: 0xFFFFFFFF
                setTextColor(iconsColor.toInt())
                // The click listener is set again each time the action arrives.
                ViewUtils.setClickListener(this) {
                    fragment.openMenu()
                }
            }
        }

        is SetHeaderMode -> {
            // The branch is picked by the enum's declaration order: 0 hides the notification,
            // search and strip views, 1 shows and wires them, and any other mode changes nothing,
            // so reordering the enum changes the behaviour.
            when (action.mode.ordinal) {
                0 -> {
                    fragment.binding?.let {
                        it.btnNotifications.isVisible = false
                        it.tvNotificationsCount.isVisible = false
                        it.categoriesAndSearchView.isVisible = false
                        it.btnSearch.isVisible = false
                    }
                }

                1 -> {
                    fragment.binding?.let { binding ->
                        binding.categoriesAndSearchView.apply {
                            isVisible = true
                            onQrCodeClicked = { fragment.showBarCodeSearch() }
                            onProductClicked = { fragment.navigateToProductDetails(it, R.id.nav_host_store) }
                            onGetMoreProductsClicked = { fragment.loadMoreProducts(it) }
                            onSearchTextChanged = { fragment.searchProducts(it) }
                            onnTabSelected = { category, position -> fragment.onCategoryTabSelected(category, position) }
                        }
                        // The category strip's tabs: the store's categories, once its tab handler is set.
                        if (fragment.appData.assistantBar?.type == AssistantBarType.Category) fragment.viewModel.loadCategories()

                        // The search button only appears when the app bar has a search icon code;
                        // tapping it hides the button and shows the strip in its place.
                        var iconsColor = fragment.appData.appBar?.iconsColor ?: 0xFFFFFFFF
                        fragment.appData.appBar?.searchIconCode?.let {
                            binding.btnSearch.apply {
                                isVisible = true
                                setTextColor(iconsColor.toInt())
                                ViewUtils.setClickListener(this) {
                                    binding.btnSearch.isVisible = false
                                    binding.categoriesAndSearchView.isVisible = true
                                }
                            }
                        }
                        fragment.appData.appBar?.notificationIconCode?.let { code ->
                            val notificationsCount = fragment.userShared.getUser()?.notifications ?: 0L
                            binding.btnNotifications.apply {
                                isVisible = true
                                binding.tvNotificationsCount.visibility =
                                    if (notificationsCount <= 0) View.GONE else View.VISIBLE
                                binding.tvNotificationsCount.text = notificationsCount.toString()
                                // The icon code is turned into a Long and then an Int before
                                // ViewUtils.iconText builds the button text.
                                text = ViewUtils.iconText(code.toLong().toInt())
                                setTextColor(iconsColor.toInt())
                                ViewUtils.setClickListener(this) {
                                    fragment.navigateTo(R.id.action_ralbeZaFragment_to_notificationsFragment)
                                }
                            }
                        }
                    }
                }

                else -> Unit
            }
        }

        is AddOrDeleteFavorites -> {
            // Changing favorites needs a logged-in user; otherwise the activity is asked to handle
            // the login requirement.
            if (fragment.userShared.isLoggedIn()) {
                val viewModel = fragment.viewModel
                val productId = action.productId
                val isAddToFavorites = action.isAddToFavorites
                viewModel.launchRequest(
                    viewModel.productsRepository.setFavorite(isAddToFavorites, productId),
                    ResponseCallback(viewModel, isAddToFavorites, 0)
                )
            } else {
                fragment.sendActionToActivity(LoginRequiredAction)
            }
        }

        is FavoritesSuccess -> {
            // The host is made before the store's words may have loaded: the message takes them as they are now.
            fragment.languageWords = LanguageWordsPreferences(fragment.requireContext()).languageWords
            // The wishlist tab lists the store's wishlist anew, now or when it next shows.
            fragment.childFragmentManager.setFragmentResult("wishlist_changed", Bundle())
            // The home page hears it as its tabs' child action and shows the store's hearts anew.
            fragment.sendChildAction(action)
            // The message comes from the products words, chosen by whether the product was added
            // or removed.
            val message = if (action.isAddToFavorites) {
                fragment.languageWords.pages.products["add_to_wishlist"]
            } else {
                fragment.languageWords.pages.products["remove_from_wishlist"]
            }
            fragment.sendActionToActivity(MessageEvent(message))
        }

        is OpenNotifyMeSheet -> {
            // Logged-out users get a sheet carrying the product, option and notify model;
            // logged-in users skip the sheet and send the request directly with their stored
            // contact details.
            if (fragment.userShared.isLoggedIn().not()) {
                val sheet = NotifyMeSheetFragment().apply {
                    arguments = BundleHelper.toBundle(
                        Pair("product_id", action.productId),
                        Pair("option_id", action.optionId),
                        Pair("notify_model", action.notifyMe)
                    )
                }
                sheet.show(fragment.childFragmentManager, "NotifyMeSheetFragment")
            } else {
                val viewModel = fragment.viewModel
                // If the store holds no user object, nothing is sent.
                viewModel.userShared.getUser()?.let {
                    // The answer goes to ModelCallback with code 4.
                    viewModel.launchRequest(
                        viewModel.productsRepository.notifyMe(
                            action.productId,
                            action.optionId,
                            it.phone?.country.orEmpty(),
                            it.phone?.number.toString(),
                            it.email.orEmpty()
                        ), ModelCallback(viewModel, 4)
                    )
                }
            }
        }

        is AssignCart -> {
            val viewModel = fragment.viewModel
            // The cart and its id come from the view model's cartIdShared store, not from
            // fragment.cartShared.
            val cartStorage = viewModel.cartIdShared
            val cart = cartStorage.getCart()
            val cartId = cartStorage.getCartId()

            // Assignment runs only when a cart exists, its assign flag is exactly false (null does
            // not qualify) and the user is logged in.
            if (cart != null && cart.assign == false && viewModel.userShared.isLoggedIn()) {
                // Success uses the shared no-op style callback, and errors go to CartErrorHandler
                // along with the cart being assigned.
                viewModel.launchRequest(
                    viewModel.cartRepository.assignCart(cartId.toLong()),
                    SharedCallbacks.ON_SUCCESS,
                    CartErrorHandler(cart, viewModel, null)
                )
            }
        }

        // The product screens hand a booking on as BookingSignal, the parcelable form of FetchBooking.
        is BookingSignal -> handleAction(FetchBooking(action.productId), fragment)

        is FetchBooking -> {
            // Booking options need a logged-in user; they are answered through ModelCallback with
            // code 1.
            if (fragment.userShared.isLoggedIn()) {
                val viewModel = fragment.viewModel
                viewModel.launchRequest(
                    viewModel.productsRepository.getBookingOptions(action.bookingId),
                    ModelCallback(viewModel, 1)
                )
            } else {
                fragment.sendActionToActivity(LoginRequiredAction)
            }
        }

        is RefreshUser -> {
            val viewModel = fragment.viewModel
            // When no user is logged in, nothing happens and nothing is reported.
            if (viewModel.userShared.isLoggedIn()) {
                viewModel.launchRequest(
                    viewModel.authRepository.refreshUser(false),
                    UserResponseHandler(viewModel)
                )
            }
        }
        is ForceUpdateMobile -> {
            // The notifications and force-update screens are reached through fragment actions, not
            // through the store's nav host.
            fragment.navigateTo(R.id.action_ralbeZaFragment_to_forceUpdateMobileNumberSheetFragment)
        }
        is ClearCart -> {
            // The stored cart is cleared first, so the reload that follows starts from an empty
            // local cart.
            fragment.cartShared.clearCart()
            fragment.loadCart()
        }
        else -> Unit
    }
}
