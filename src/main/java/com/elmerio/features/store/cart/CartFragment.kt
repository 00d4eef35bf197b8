/*
 * Shows the store cart screen: it fetches the cart through CartViewModel on each resume and after
 * changes, and renders every result in onAction. Callbacks from the cart total view and from
 * CartAdapter rows call view-model methods, whose replies come back as actions to onAction, and
 * many of those replies end in another fetch and a new GetCartItemsSuccess render. The last
 * rendered cart is kept in cartModel so coupon, loyalty and offer callbacks act on it.
 * pendingPriceQuote carries a special-price quote from RequestSpecialPriceSuccess to the later
 * SpecialPriceSuccessAction that shows the result sheet.
 */
package com.elmerio.features.store.cart

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.analytics.AnalyticsLogger
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import cart.CartAdapter
import cart.ItemDeleted
import com.elmerio.features.store.cart.subControllers.DeleteCartProductSheetFragment
import com.elmerio.features.store.cart.subControllers.WriteNoteSheetFragment
import app.binding2.DebugFlags
import com.app.cardial.R
import com.elmerio.bases.BaseFragment
import com.elmerio.models.PaymentMethodModel
import app.prefs.CurrencyPreferences
import com.elmerio.features.store.cart.subControllers.SpecialOfferSheetFragment
import com.elmerio.features.store.cart.subControllers.SpecialPriceSuccessSheetFragment
import com.elmerio.features.store.loyaltyProgram.LoyaltyProgramSheetFragment
import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram
import com.elmerio.models.RequestPriceQuote
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CartLayoutBinding
import app.decoration.SpacingItemDecoration
import app.events.RefreshCartBadge
import app.events.NavigateToCheckout
import events.ScreenStopped
import app.core.setOnSafeClickListener
import app.messages.MessageType
import app.messages.showMessage
import app.utils.AppUtils
import app.prefs.SessionStore
import state.ClearLoyaltyAction
import cart.state.GetCartItemsCountSuccess
import cart.state.GetCartItemsFailure
import cart.state.GetCartItemsSuccess
import cart.state.GetSpecialOfferSuccess
import cart.state.RequestSpecialPriceSuccess
import cart.state.OnGetLoyaltyProgramSuccess
import cart.state.PostAddCouponSuccess
import cart.state.SpecialPriceSuccessNavLambda
import cart.state.CartActionLambda
import cart.state.CartTotalLambda
import cart.state.OrderDetailsNavLambda
import state.SpecialPriceSuccessAction
import app.core.ViewUtils
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class CartFragment : Hilt_CartFragment<CartLayoutBinding, CartViewModel>() {
    /**
     * Set by RequestSpecialPriceSuccess and read by SpecialPriceSuccessAction; while it is null
     * the success sheet is not shown.
     */
    private var pendingPriceQuote: RequestPriceQuote? = null

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var paymentMethodsShared: ArrayList<PaymentMethodModel>

    @Inject
    lateinit var currentCurrency: CurrencyPreferences

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var userShared: SessionStore

    /**
     * Lazy, so the currency code is read from the view model once, at the first render that
     * formats a total, and the same code is used for the fragment's lifetime.
     */
    private val currencyCode by lazy { viewModel.getCurrency() }
    /**
     * Stable ids let the RecyclerView match rows across renders by id rather than by position.
     */
    private val cartAdapter = CartAdapter().apply { setHasStableIds(true) }
    /**
     * Starts as an empty coupon and is replaced only when a rendered cart has a coupon, so it
     * keeps the last coupon seen even after the cart drops it; PostAddCouponSuccess logs it to
     * analytics.
     */
    private var appliedCoupon: CartModel.Coupon = CartModel.Coupon()
    /**
     * Stored when the loyalty program is fetched, just before its sheet is shown.
     */
    var loyaltyProgram: LoyaltyProgram? = null
    /**
     * The most recently rendered cart; null until the first GetCartItemsSuccess, and the coupon
     * and loyalty callbacks then do nothing or pass null.
     */
    private var cartModel: CartModel? = null
    /** The customer's currency, as the cart's lambdas name it. */
    val userCurrency: CurrencyPreferences get() = currentCurrency
    /**
     * Scoped to this fragment, so the view model and its fetched state live as long as the
     * fragment does.
     */
    override val viewModel by viewModels<CartViewModel>()

    override fun createViewModel(): CartViewModel = viewModel

    /**
     * Single entry point for the view model's results; an action not listed here falls through to
     * the empty else branch and is ignored.
     */
    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                // The pull-to-refresh spinner doubles as the loading indicator, so a fetch started
                // from any source shows it.
                binding?.swipeRefresh?.isRefreshing = action.isLoading
            }

            is GetCartItemsSuccess -> {
                binding?.supportConstraint?.isVisible = false
                // Copies the cart total view's words onto the screen binding before the labels are
                // written, so both use the same words.
                binding?.languageWords = binding?.cartTotal?.languageWords
                showTotalWords()
                val cart = action.cartItems
                cartModel = cart
                // The store host's cart tab badge counts what the cart holds now (the fetch kept its count).
                sendActionToParent(RefreshCartBadge, false)

                // A null item list counts as empty: the empty-state scroll view shows and the list
                // and clear-cart button hide.
                binding?.nestedScroll?.isVisible = cart.items.isNullOrEmpty()
                binding?.recyclerViewCartItems?.isVisible = !cart.items.isNullOrEmpty()
                binding?.btnClearCart?.isVisible = !cart.items.isNullOrEmpty()

                val items = cart.items
                // The adapter is only fed a non-empty cart; when the cart becomes empty the old
                // rows stay in the adapter but the list is hidden.
                if (!items.isNullOrEmpty()) {
                    cartAdapter.add(
                        items,
                        paymentMethodsShared,
                        cart.freeShipping,
                        cart.cartTotal,
                        cart.loyaltyProgram,
                        cart.coupon,
                    )
                }

                // Any missing key gives null, which the string template below prints as the text
                // "null".
                val htmlStartText = languageWords.pages.cart["has_sold_out_item"]
                val htmlBetweenText = languageWords.common.elements["some"]
                val htmlEndMainText = languageWords.pages.orders["items"]
                val htmlEndOutOfStockText = languageWords.common.elements["ran_out"]

                // The bold part is the start text plus "!", which is also how the whole message
                // begins, so indexOf normally finds it at 0; with start text "X" the span covers
                // "X!", from 0 to 2.
                val whole = "$htmlStartText! $htmlBetweenText $htmlEndMainText $htmlEndOutOfStockText"
                val bold = "${languageWords.pages.cart["has_sold_out_item"]}!"
                val spannable = SpannableString(whole)
                val start = whole.indexOf(bold)
                val end = start + bold.length
                spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding?.dangerMessage?.setSpannableTitle(spannable)
                // Shown only when the cart reports an out-of-stock item; a null flag hides it.
                binding?.dangerMessage?.isVisible = cart.hasOutOfStockItem ?: false

                if (cart.coupon != null) appliedCoupon = cart.coupon!!

                binding?.cartTotal?.let { cartTotalView ->
                    val setting = cartTotalView.appSetting
                    val words = cartTotalView.languageWords
                    val totalBinding = cartTotalView.binding2

                    // A missing setting counts as enabled, unlike the loyalty and special-price
                    // settings below, which need an explicit true.
                    if (setting.applyCouponOnCart ?: true) {
                        if (!cart.items.isNullOrEmpty()) {
                            totalBinding.layoutCoupon.isVisible = true
                            val coupon = cart.coupon
                            // With a coupon applied, point exchange is blocked: the exchange
                            // button is disabled and dimmed to 40% opacity and a notice explains
                            // why.
                            if (coupon != null) {
                                totalBinding.btnRemoveCoupon.isVisible = true
                                totalBinding.tvCantUseLoyaltyPoints.isVisible = true
                                totalBinding.btnExchangePoints.isEnabled = false
                                totalBinding.btnExchangePoints.alpha = 0.4f
                                // A percentage coupon shows its amount after a percent sign, e.g.
                                // amount 10 gives "%10"; any other type shows its value and the
                                // cart currency.
                                val discount = if (coupon.type == CartModel.CouponType.percentage) {
                                    "%${coupon.amount}"
                                } else {
                                    val value = String.format(Locale.ENGLISH, "%.2f", coupon.value).toDouble()
                                    "$value ${cart.cartTotal?.currency ?: ""}"
                                }
                                totalBinding.tvCouponMessage.isVisible = true
                                val youSaved = words.pages.checkout["you_saved"] as String?
                                totalBinding.tvCouponMessage.text = "${youSaved ?: ""} $discount \uD83C\uDF89"
                                totalBinding.btnRemoveCoupon.text = words.common.elements["cancel"] as CharSequence?
                                totalBinding.btnAddCoupon.text =
                                    words.pages.loyaltyProgram["coupon_discount"] as CharSequence?
                                totalBinding.btnAddCoupon.paint.isUnderlineText = false
                                ViewUtils.setImportantForAccessibility(totalBinding.btnAddCoupon, 1)
                            } else {
                                // Without a coupon every coupon-state change is undone, because
                                // the same views are reused across renders.
                                totalBinding.btnExchangePoints.isEnabled = true
                                totalBinding.btnExchangePoints.alpha = 1.0f
                                totalBinding.tvCantUseLoyaltyPoints.isVisible = false
                                totalBinding.tvCouponMessage.isVisible = false
                                totalBinding.btnRemoveCoupon.isVisible = false
                                totalBinding.btnAddCoupon.text = words.pages.checkout["have_coupon"] as CharSequence?
                                totalBinding.btnAddCoupon.paint.isUnderlineText = true
                                ViewUtils.setImportantForAccessibility(totalBinding.btnAddCoupon, 0)
                            }
                        } else {
                            totalBinding.layoutCoupon.isVisible = false
                        }
                    } else {
                        totalBinding.layoutCoupon.isVisible = false
                    }

                    // The points row needs the setting to be true, a logged-in user and a
                    // non-empty cart; if any fails the whole row is hidden.
                    if (setting.loyaltyProgram == true && cartTotalView.userShared.isLoggedIn() &&
                        !cart.items.isNullOrEmpty()
                    ) {
                        totalBinding.layoutLoyaltyPoints.isVisible = true
                        val loyalty = cart.loyaltyProgram
                        if (loyalty != null) {
                            // The listener is reset on each render and checks the prize of the
                            // cart captured by that render: a redeemed prize means the click
                            // cancels the exchange, otherwise it starts one.
                            totalBinding.btnExchangePoints.setOnSafeClickListener {
                                if (cart.loyaltyProgram?.prize != null) cartTotalView.onCancelExchange?.invoke()
                                else cartTotalView.onExchangePoints?.invoke()
                            }
                            val prize = loyalty.prize
                            // A redeemed prize blocks coupons in turn: the add-coupon button is
                            // disabled and greyed with the dimmed colour.
                            if (prize != null) {
                                totalBinding.btnExchangePoints.text = words.common.elements["cancel"] as CharSequence?
                                totalBinding.tvExchangeMessage.isVisible = true
                                val redeemed = words.pages.loyaltyProgram["you_have_redeemed"] as String? ?: ""
                                val points = prize.points
                                val point = words.pages.loyaltyProgram["point"]
                                val forText = words.pages.loyaltyProgram["for"]
                                val prizeType =
                                    words.pages.loyaltyProgram[prize.type?.lowercase(Locale.ROOT).orEmpty()]
                                totalBinding.tvExchangeMessage.text = "$redeemed $points $point $forText $prizeType"
                                totalBinding.tvCantUseCoupon.isVisible = true
                                totalBinding.btnAddCoupon.isEnabled = false
                                totalBinding.btnAddCoupon.setTextColor(
                                    ContextCompat.getColor(cartTotalView.context, R.color.dimmed_text)
                                )
                            } else {
                                totalBinding.tvExchangeMessage.isVisible = false
                                totalBinding.btnExchangePoints.text =
                                    words.pages.loyaltyProgram["cart_point_exchange_now"] as CharSequence?
                                totalBinding.btnAddCoupon.isEnabled = true
                                totalBinding.btnAddCoupon.setTextColor(
                                    ContextCompat.getColor(cartTotalView.context, R.color.default_text_color)
                                )
                                totalBinding.tvCantUseCoupon.isVisible = false
                            }
                            // The points value is updated only when the cart carries a loyalty
                            // program; otherwise the value from an earlier render stays.
                            totalBinding.tvPointsValue.title = loyalty.points.toString()
                        }
                    } else {
                        totalBinding.layoutLoyaltyPoints.isVisible = false
                    }

                    // Special price is offered only when the setting is exactly true and the cart
                    // has items; the click goes to the total view's onSpecialPrice set in
                    // observeViewModel.
                    if (setting.isRequestOfferPriceEnabled == true && !cart.items.isNullOrEmpty()) {
                        totalBinding.btnSpecialPrice.isVisible = true
                        totalBinding.btnSpecialPrice.setOnSafeClickListener {
                            cartTotalView.onSpecialPrice?.invoke()
                        }
                    } else {
                        totalBinding.btnSpecialPrice.isVisible = false
                    }
                    // Special offers are shown for any non-empty cart, with no setting check.
                    totalBinding.btnSpecialOffers.isVisible = !cart.items.isNullOrEmpty()

                    // A cart without a total shows "0.0" instead of a formatted price.
                    cartTotalView.setTotal(cart.cartTotal?.formatPrice(currency = currencyCode) ?: "0.0")
                }
            }

            is GetCartItemsFailure -> {
                // A failed fetch only hides the support view; the last rendered cart stays on
                // screen.
                if (binding?.supportConstraint?.isVisible == true)
                    binding?.supportConstraint?.isVisible = false
            }

            is NavigateToCheckout -> {
                // In preview builds checkout never opens the payment sheet and goes to the
                // payment-disabled sheet on the activity's nav host.
                if (DebugFlags.IS_PREVIEW) {
                    navigate(
                        navigateTo = R.id.action_ralbeZaFragment_to_paymentDisableSheetFragment,
                        globalId = R.id.nav_host_activity
                    )
                } else {
                    with(action) {
                        // An empty checkout URL does nothing, so no sheet opens.
                        if (url.isNotEmpty()) {
                            val paymentSheet = PaymentSheetFragment().apply {
                                arguments = AppUtils.buildPaymentArgs(url, withGenerateNewCart)
                                // Whichever way the payment sheet ends, the cart is refetched; a
                                // result also opens order details, with the returned value
                                // converted to a Long order id.
                                onResult = {
                                    this@CartFragment.viewModel.fetchCart()
                                    OrderDetailsNavLambda(this@CartFragment)(it.toLong())
                                }
                                onCancel = {
                                    this@CartFragment.viewModel.fetchCart()
                                }
                                onDismissCallback = {
                                    this@CartFragment.viewModel.fetchCart()
                                }
                            }
                            // Shown on the child manager, so the sheet goes away with this
                            // fragment.
                            paymentSheet.show(childFragmentManager, "PaymentSheetFragment")
                        }
                    }
                }
            }

            is OnGetLoyaltyProgramSuccess -> {
                with(action) {
                    this@CartFragment.loyaltyProgram = loyaltyProgram
                    LoyaltyProgramSheetFragment().apply {
                        // The sheet receives the fetched program in its arguments under this key.
                        arguments = bundleOf("arg_loyalty_program" to loyaltyProgram)
                        // When the sheet reports back it is closed and the cart is refetched, so
                        // the new points or prize show up.
                        pendingCallback = {
                            dismiss()
                            this@CartFragment.viewModel.fetchCart()
                        }
                    }.also { it.show(parentFragmentManager, "LoyaltyProgramBottomSheetFragment") }
                }
            }

            is PostAddCouponSuccess -> {
                // Logged before the re-render below, so the coupon sent is the one kept from the
                // previous render.
                AnalyticsLogger.viewPromotion(
                    firebaseAnalytics = AnalyticsLogger.firebaseAnalytics,
                    items = action.cartItems.items,
                    coupon = appliedCoupon
                )

                // Reuses the normal render path with the cart returned by the coupon call instead
                // of fetching it again.
                onAction(GetCartItemsSuccess(action.cartItems))
            }

            is GetCartItemsCountSuccess -> {
                // A count of -1 hides the counter; any other value, including 0, is shown after
                // the items-count label.
                binding?.itemCountDanger?.isVisible = action.cartItemsCount != -1
                binding?.itemCountDanger?.text = "${languageWords.pages.cart["items_count"]} ${action.cartItemsCount}"
                binding?.itemCountDanger?.let { ViewUtils.setImportantForAccessibility(it, 1) }
                binding?.itemCountDanger?.setTextColor(ViewUtils.getDefaultTextColor())
            }

            is GetSpecialOfferSuccess -> {
                val offers = action.offers
                // No offers shows an info message rather than an empty sheet.
                if (offers.isEmpty()) showMessage(
                    requireContext(),
                    languageWords.pages.offer["offer_finished"] as String?,
                    MessageType.INFO,
                )
                else SpecialOfferSheetFragment().apply {
                    arguments = bundleOf("special_offers" to offers)
                }.also { it.show(parentFragmentManager, "SpecialOfferBottomSheetFragment") }
            }

            is ClearLoyaltyAction -> {
                // Only hides the support view; it does not refetch the cart.
                if (binding?.supportConstraint?.isVisible == true)
                    binding?.supportConstraint?.isVisible = false
            }

            is RequestSpecialPriceSuccess -> {
                if (binding?.supportConstraint?.isVisible == true)
                    binding?.supportConstraint?.isVisible = false

                val model = viewModel
                // Fetches the cart through the repository and, on success, dispatches
                // SpecialPriceSuccessAction back into onAction; the quote is stored right after
                // the request is started.
                model.launchRequest(model.repository.getCart(), { model.dispatchAction(SpecialPriceSuccessAction) })
                pendingPriceQuote = action.quote
            }

            is SpecialPriceSuccessAction -> {
                viewModel.fetchCart()

                // The success sheet only appears if a RequestSpecialPriceSuccess stored a price quote
                // first. The cart is refetched either way.
                val priceQuote = pendingPriceQuote
                if (priceQuote != null) {
                    SpecialPriceSuccessSheetFragment().apply {
                        arguments = bundleOf("message" to priceQuote.message)
                        // Continue only closes the sheet; browsing also hands the stored quote to
                        // SpecialPriceSuccessNavLambda.
                        onContinue = { dismiss() }
                        onBrowse = {
                            dismiss()
                            SpecialPriceSuccessNavLambda(this, priceQuote)()
                        }
                    }.also {
                        // On the child manager, tied to this fragment like the payment sheet.
                        it.show(childFragmentManager, "SpecialPriceSuccessSheetFragment")
                    }
                }
            }

            is ItemDeleted -> viewModel.fetchCart()

            else -> {}
        }
    }

    /**
     * The cart is refetched every time the screen comes back, so changes made on other screens
     * appear.
     */
    override fun onResume() {
        super.onResume()
        viewModel.fetchCart()
    }

    override fun onStart() {
        super.onStart()
        // Requests the ads for the "cart" placement each time the screen starts.
        showAds("cart")
        // An empty tab list from the app data falls back to the tabs from the language words.
        val tabs = appData.tabBar?.tabs?.let { if (it.isEmpty()) languageWords.mobileApp.tabs else it }
        // The title is the text of the first tab of type Cart; with no tab bar or no such tab it
        // is an empty string.
        val title = tabs?.firstOrNull { it.type == ScreenType.Cart }?.text.orEmpty()
        sendActionToParent(SetTitleAction(title), false)
    }

    override fun onStop() {
        super.onStop()
        // Tells the host this screen stopped, pairing with the title and ads sent in onStart.
        sendActionToParent(ScreenStopped, false)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CartLayoutBinding {
        // Not attached here; the fragment host adds the returned root view itself.
        val binding = CartLayoutBinding.inflate(inflater, container, false)
        // The words are set on the binding as soon as it is made, before any cart data arrives.
        binding.languageWords = languageWords
        return binding
    }

    /**
     * Wires every user callback to the view model; it relies on the binding, cartModel and the
     * adapter, and each callback reads cartModel when it runs, not when it is set.
     */
    override fun observeViewModel() {
        super.observeViewModel()

        // The total's button checks out through the login check (guests are asked to log in).
        binding?.cartTotal?.onAddToCart = {
            CartTotalLambda(binding!!.cartTotal, this, 0)()
        }

        // A code typed in the total view first asks for a price quote, with isFunctional false and
        // the coupon active.
        binding?.cartTotal?.onAddCoupon = {
            viewModel.requestPriceQuote(
                code = it,
                isFunctional = false,
                isDeactivate = false,
            )
        }

        // Removal sends the code of the last rendered cart's coupon with isDeactivate true; if
        // that cart has no coupon the tap does nothing.
        binding?.cartTotal?.onRemoveCoupon = {
            cartModel?.coupon?.code?.let { it1 ->
                viewModel.postAddCoupon(
                    isDeactivate = true,
                    code = it1,
                    isFunctional = null,
                )
            }
        }

        // Cancelling an exchange needs a loyalty program on the last rendered cart.
        binding?.cartTotal?.onCancelExchange = { cartModel?.loyaltyProgram?.let(viewModel::performCancelExchange) }

        binding?.cartTotal?.onExchangePoints = { cartModel.let(viewModel::fetchLoyalty) }

        binding?.cartTotal?.onSpecialPrice = {
            CartTotalLambda(binding!!.cartTotal, this, 2)()
        }

        // Sends the last rendered cart, which may be null before the first render.
        binding?.cartTotal?.onSpecialOffers = {
            viewModel.fetchSpecialOffers(cart = cartModel)
        }

        cartAdapter.apply {
            // A non-empty code asks for a price quote; an empty one opens the loyalty flow
            // instead; the lambda always returns null.
            onAddCoupon = { code, isFunctional ->
                if (code.isNotEmpty()) {
                    viewModel.requestPriceQuote(
                        code = code,
                        isFunctional = isFunctional,
                        isDeactivate = false,
                    )
                } else viewModel.fetchLoyalty(cartModel)
                null
            }

            // Same removal path as the total view's: the current cart's coupon code with
            // isDeactivate true.
            onRemoveCoupon = {
                cartModel?.coupon?.code?.let { code ->
                    viewModel.postAddCoupon(
                        isDeactivate = true,
                        code = code,
                        isFunctional = null,
                    )
                }
            }

            // The adapter passes the quantity first and the id second; they are named here to keep
            // the order right.
            onUpdateProductQuantity = { quantity, id ->
                viewModel.updateProductQuantity(
                    id = id,
                    quantity = quantity
                )
            }

            onNavigateToProductDetails = { id ->
                viewModel.navigateToProductDetails(id)
            }

            // A product's notice being acknowledged only refetches the cart.
            onProductUnderstanding = {
                viewModel.fetchCart()
            }

            purchaseConditionsClick = { condition ->
                viewModel.checkPurchaseCondition(condition)
            }

            onRedeemGift = { viewModel.fetchLoyalty(cartModel) }

            onClickRetry = { viewModel.fetchCart() }

            // Ads inside the list are requested through the same showAds used for the screen's own
            // placement.
            onAdImpressionViewed = { viewAd ->
                showAds(viewAd)
            }

            // Deleting a row asks for confirmation first; only the confirm button closes the sheet
            // and removes the item.
            onRemoveItem = { id ->
                DeleteCartProductSheetFragment().apply {
                    onConfirm = {
                        dismiss()
                        this@CartFragment.viewModel.removeItem(id)
                    }
                }.show(childFragmentManager, "DeleteCartProductSheetFragment")
            }

            // The row's note sheet (CartItemActions shows it on the activity) closes once its note is sent.
            onUpdateNote = { id, quantity, note ->
                (requireActivity().supportFragmentManager.findFragmentByTag("ProductOption") as? WriteNoteSheetFragment)?.dismiss()
                viewModel.updateNote(id, quantity, note)
            }
        }
    }

    /**
     * The labels and colours are first set here (each render sets them again). They do not depend on cart data, unlike the
     * per-render state in onAction.
     */
    override fun onFirstViewCreated() {
        binding?.apply {
            showTotalWords()

            // Pulling to refresh refetches the cart; the spinner then follows LoadingAction.
            swipeRefresh.setOnRefreshListener { viewModel.fetchCart() }
            // Clearing the cart goes through CartActionLambda with this fragment rather than
            // calling the view model directly.
            btnClearCart.setOnClickListener { CartActionLambda(this@CartFragment, 2)() }
            recyclerViewCartItems.apply {
                // Adds 8dp of spacing, converted to pixels, between cart rows.
                addItemDecoration(
                    SpacingItemDecoration(
                        spacing = ViewUtils.dpToPx(8f),
                    )
                )
                // The adapter is set once here, then refilled by each non-empty render.
                adapter = cartAdapter
            }
        }
    }

    /**
     * The total's labels, from the words saved now: the store's words may arrive after this screen
     * was made, so each render shows them again.
     */
    private fun showTotalWords() {
        binding?.apply {
            val words = cartTotal.languageWords
            with(cartTotal.binding2) {
                // Each label is read from the total view's words by key; a missing key leaves the
                // text null.
                btnDone.text = words.pages.cart["complete_order"] as String?
                btnSpecialPrice.text = words.pages.cart["request_special_price"]
                btnSpecialOffers.text = words.pages.cart["special_offers"]
                btnExchangePoints.text = words.pages.loyaltyProgram["cart_point_exchange_now"] as CharSequence?
                tvCantUseCoupon.text = words.pages.loyaltyProgram["coupon_cannot_be_used_with_exchanged_points"] as String?
                tvCantUseLoyaltyPoints.text = words.pages.loyaltyProgram["points_cannot_be_exchanged_with_discount_coupon_or_special_offer"] as String?
                tvPoints.title = "${words.pages.loyaltyProgram["loyalty_points"]}:"
                // The point icons and value use the default text colour, the same colour as the
                // item counter.
                tvPoints.iconColor = ViewUtils.getDefaultTextColor()
                tvPointsValue.titleColor = ViewUtils.getDefaultTextColor()
                tvPointsValue.iconColor = ViewUtils.getDefaultTextColor()
            }
        }
    }

}
