/*
 * Shows one order's details: the order id from the arguments goes to the view model, and the
 * results come back as actions to handleAction. A GetOrdersDetailsSuccess fills the product list,
 * status badge, price rows and shipping block, and rebuilds the ordered action list in
 * viewModel.orderItems. The main button runs the last entry of that list through
 * handleOptionClick. When that entry is ShowOptions, handleOptionClick opens a sheet that hands
 * the chosen entry back to handleOptionClick. Reorder and cancel go back through the view model
 * and return as ReOrderSuccess or CancelOrderSuccess.
 */
package com.elmerio.features.store.orderDetails

import app.binding.OrderDetailsBinding
import android.content.ClipData
import android.content.ClipboardManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.cardial.R
import com.elmerio.features.store.orderDetails.subControllers.CancelOrderSheetFragment
import com.elmerio.features.store.orderDetails.subControllers.OrderOptionsSheetFragment
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import com.elmerio.models.Price
import com.elmerio.models.GenerateCart
import com.elmerio.models.appArchitecture.AppData
import dagger.hilt.android.AndroidEntryPoint
import app.prefs.CartPreferences
import app.prefs.CurrencyPreferences
import app.drawable.DrawableFactory.createShapeDrawable
import app.dispatch.CallbackDispatcher
import app.orders.CancelOrderSuccess
import app.orders.GetOrdersDetailsSuccess
import app.orders.OrderAction
import app.orders.OrderActionBase
import app.orders.OrderIdCopyListener
import app.orders.ReOrderSuccess
import app.core.AppThemeConfig
import app.core.DateUtils
import app.core.click
import app.core.openUrl
import app.analytics.AnalyticsLogger
import app.events.NavigateToCheckout
import app.events.OpenWebPage
import app.messages.MessageType
import app.messages.showMessage
import app.options.ProductOptionsClickListener
import app.orders.ui2.OrderProductsAdapter
import app.core.ViewUtils.cornerRadii
import app.extensions.dp
import app.extensions.dpFloat
import app.core.ViewUtils.resolveColor
import app.extensions.loadImage
import app.actions.ApplicationErrorState
import app.actions.AdsAction
import app.actions.LoadingAction
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Hilt injects the lateinit fields below when the fragment attaches; reading them before that
 * throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<OrderDetailsBinding, OrderDetailsViewModel>() {

    companion object {
        const val ORDER_DETAILS_INDEX = 0
    }

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var appSetting: AppSetting

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currency: CurrencyPreferences

    override val viewModel: OrderDetailsViewModel by viewModels()

    /**
     * The id is stored as an Int under ArgsKey.ARG1 and widened to Long. A missing bundle gives
     * 0L, and so does a missing key, because getInt returns 0 then. Loading, cancelling and
     * reordering all use this one value.
     */
    private val orderId: Long by lazy {
        arguments?.getInt(ArgsKey.ARG1)?.toLong() ?: 0L
    }

    var pageTitle: String = ""
    private val adapter: OrderProductsAdapter = OrderProductsAdapter()

    /**
     * setHasStableIds must be called before the adapter has observers, or RecyclerView throws
     * IllegalStateException, so it runs at construction, well before loadData attaches the
     * adapter.
     */
    init {
        adapter.setHasStableIds(true)
    }

    /**
     * WRITE_EXTERNAL_STORAGE is requested only on API 32 and below; from API 33 the array is
     * empty.
     */
    val storagePermissions: Array<String> =
        if (Build.VERSION.SDK_INT <= 32) arrayOf("android.permission.WRITE_EXTERNAL_STORAGE") else arrayOf()

    /**
     * The binding is inflated without attaching to the container, and languageWords is set on it
     * so layout expressions can read the translated strings.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): OrderDetailsBinding {
        val viewDataBinding = OrderDetailsBinding.inflate(inflater, container, false)
        viewDataBinding.languageWords = languageWords
        return viewDataBinding
    }

    /**
     * Runs on every resume, so returning from a sheet or the back stack logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            className = "OrderDetailsFragment",
            screenName = "تفاصيل الطلب",

        )
    }

    /**
     * onItemClick sends adapter item actions into the same handleAction that receives view model
     * results.
     */
    override fun setupAdapterCallbacks() {
        super.setupAdapterCallbacks()
        adapter.listener = CallbackDispatcher<Any?>(this, 7)
        adapter.onItemClick = { handleAction(it) }
        adapter.urlToWebView = ProductOptionsClickListener(this, 14)
    }

    /**
     * Pull-to-refresh calls loadOrder with the same id, so a refresh redraws the whole screen
     * through a fresh GetOrdersDetailsSuccess.
     */
    override fun loadData() {
        viewModel.loadOrder(orderId)
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.loadOrder(orderId) }
        binding?.rvProducts?.adapter = adapter
    }

    /**
     * The spinner follows LoadingAction, and errors are re-wrapped and passed to the activity; any
     * other action type is ignored.
     */
    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.run { isRefreshing = action.isLoading }
            is ApplicationErrorState -> sendActionToActivity(ApplicationErrorState(action.error))
            is GetOrdersDetailsSuccess-> {
                // The gift view is shown only when source is exactly "buy_as_gift".
                binding?.giftView?.visibility =
                    if (action.orderDetails.source != "buy_as_gift") View.GONE else View.VISIBLE
                // A null item list becomes an empty one, so rows from an earlier load are still
                // replaced.
                adapter.newItems(action.orderDetails.items ?: arrayListOf())

                // A refresh delivers another success; without clearing, every reload would append
                // duplicate actions.
                viewModel.orderItems.clear()

                // The list is rebuilt in a fixed priority order: CompletePayment, Reorder,
                // TrackingLink, CancelOrder, then ShowOptions. The main button shows the last
                // entry: the single action itself, or ShowOptions when there are several.
                val checkoutUrl: String ? = action.orderDetails.checkoutUrl
                // A null deadline counts as 0, so CompletePayment needs a positive deadline. The
                // same rule drives the timeout badge below: a pending order with deadline 0 gets
                // no payment action but does get the timeout badge.
                val paymentDeadline = action.orderDetails.paymentDeadline?:0L

                if (checkoutUrl != null && action.orderDetails.isPendingPayment == true && paymentDeadline > 0L) {
                    viewModel.orderItems.add(
                        OrderActionBase(OrderAction.CompletePayment,
                        "\ue92f", languageWords.pages.orders["finish_payment"].orEmpty(),checkoutUrl))
                }

                // Reordering is switched by the app setting, not by the order; a null setting
                // counts as off.
                val allowReOrder = appSetting.canReOrder == true
                if (allowReOrder) {
                    viewModel.orderItems.add(
                        OrderActionBase(
                            OrderAction.Reorder,
                            "\ue95e",
                            languageWords.pages.orders["reorder"].orEmpty()
                        )
                    )
                }
                // The tracking link is passed as the fourth argument, and handleOptionClick reads
                // it back as option.subtitle.
                if (action.orderDetails.shipping?.shipment?.trackingLink?.isNotEmpty() == true) {
                    viewModel.orderItems.add(
                        OrderActionBase(
                            OrderAction.TrackingLink,
                            "\ued61",
                            languageWords.pages.orders["tracking_url"].orEmpty(),
                            action.orderDetails.shipping?.shipment?.trackingLink
                        )
                    )
                }
                if (action.orderDetails.canCancel == true) {
                    viewModel.orderItems.add(
                        OrderActionBase(
                            OrderAction.CancelOrder,
                            "\uea6f",
                            languageWords.pages.orders["cancel"].orEmpty()
                        )
                    )
                }
                // ShowOptions is appended only when two or more actions exist. For example,
                // Reorder plus CancelOrder gives size 2, ShowOptions becomes last, and the button
                // opens the sheet. With Reorder alone, the button reorders directly.
                if (viewModel.orderItems.size > 1)
                    viewModel.orderItems.add(
                        OrderActionBase(
                            OrderAction.ShowOptions,
                            "\ue96c",
                            languageWords.pages.orders["order_options"].orEmpty()
                        )
                    )



                // A price quote (isPriceQuote true) hides the price rows; null or false shows
                // them.
                binding?.priceDetailsLayout?.visibility =
                    if (action.orderDetails.isPriceQuote != null && action.orderDetails.isPriceQuote != false) View.GONE else View.VISIBLE


                // The button appears only when at least one action exists and the order is not a
                // price quote.
                binding?.btnOrderAction?.let {
                    if (viewModel.orderItems.isNotEmpty() && (action.orderDetails.isPriceQuote == null || action.orderDetails.isPriceQuote == false)) {
                        it.visibility = View.VISIBLE
                        val radius = 8f.dpFloat
                        val bgColor = AppThemeConfig.primaryColor
                        val drawable = createShapeDrawable(0, 0, -1, 0f)
                        // A primary color of 0 (transparent) leaves the drawable's own color in
                        // place.
                        if (bgColor != 0) {
                            drawable.setColor(ColorStateList.valueOf(bgColor))
                        }
                        drawable.setCornerRadii(cornerRadii(radius, radius, radius, radius))
                        it.background = drawable

                        it.title = (viewModel.orderItems.last() as OrderActionBase).title
                        it.icon = (viewModel.orderItems.last() as OrderActionBase).icon
                        // The handler reads last() at tap time, not at bind time.
                        it.click {
                            handleOptionClick(viewModel.orderItems.last() as OrderActionBase)
                        }
                    } else
                        it.visibility = View.GONE
                }

                action.orderDetails.referenceId?.let { refId ->
                    val referenceId = refId.toLong()
                    // Locale.ENGLISH keeps Western digits whatever the device locale; id 123 shows
                    // as "#123".
                    binding?.tvReferenceId?.title = String.format(Locale.ENGLISH, "#%d", referenceId)
                    binding?.tvReferenceId?.setOnClickListener(OrderIdCopyListener(this@OrderDetailsFragment, referenceId))
                }
                // A pending order whose deadline is null or below 1 has lost its payment window.
                // Its status shows the timeout text as a red outlined pill instead of the server
                // status.
                if (action.orderDetails.isPendingPayment == true && (action.orderDetails.paymentDeadline ?: 0L) < 1L)
                    // Payment window expired: show the timeout message as a red outlined badge
                    binding?.tvOrderStatus?.run {
                        val horizontalPadding = 16f.dp
                        val verticalPadding = 4f.dp
                        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        text = languageWords.pages.orders["payment_timeout_msg"]

                        setTextColor(resolveColor(R.color.red, this))
                        val strokeWidth = 1f.dp
                        val strokeColor = resolveColor(R.color.red, this)
                        val radius = 64f.dpFloat
                        val red = resolveColor(R.color.red, this)
                        // The background is the same red at one tenth of its alpha: an opaque red
                        // with alpha 255 gives 25.5, which rounds to 26.
                        val bgColor = Color.argb(
                            (Color.alpha(red) * 0.1f).roundToInt(),
                            Color.red(red),
                            Color.green(red),
                            Color.blue(red)
                        )
                        val drawable = createShapeDrawable(0, strokeWidth, strokeColor, radius)
                        if (bgColor != 0) {
                            drawable.setColor(ColorStateList.valueOf(bgColor))
                        }
                        background = drawable
                    }
                else
                    action.orderDetails.status?.let {
                        // The status name is shown, and its color string is applied only when
                        // present; Color.parseColor expects forms such as #RRGGBB or #AARRGGBB.
                        binding?.tvOrderStatus?.text = it.name
                        it.color?.let { color ->
                            val parsedColor = Color.parseColor(color)
                            binding?.tvOrderStatus?.setTextColor(parsedColor)
                        }
                    }

                // A missing or unparseable date leaves the date view unchanged.
                action.orderDetails.date?.date?.let { dataString ->
                    DateUtils.parseDate(dataString)?.let { date ->
                        binding?.tvOrderDate?.text = DateUtils.formatDate("yyyy MMM dd", date)
                    }
                }
                // Like the other rows, a response with no amounts object binds a null price here.
                binding?.cashOnDeliveryView?.bind(
                    price = action.orderDetails.amounts?.cashOnDelivery,
                    billName = languageWords.pages.orders["cod_cost"].orEmpty()
                )
                binding?.shippingCostView?.bind(
                    price = action.orderDetails.amounts?.shippingCost,
                    billName = languageWords.pages.orders["shipping_cost"].orEmpty()
                )

                // The discounts are summed, with null entries counted as 0: 5.0, null and 2.5 give
                // 7.5. The result is shown with the currency symbol from preferences, and no
                // amounts at all gives 0.0.
                var discount = 0.0
                action.orderDetails.amounts?.discounts?.forEach {
                    discount += (it.discount ?: 0.0)
                }
                binding?.discountView?.bind(
                    billName = languageWords.mobileApp.strings["order_discount"].orEmpty(),
                    price = Price(discount, currency.getCurrencySymbol()),
                )
                // The tax row receives its value through taxAmount, with price left null.
                binding?.taxView?.bind(
                    price = null,
                    billName = languageWords.pages.cart["tax"].orEmpty(),
                    taxAmount = action.orderDetails.amounts?.tax
                )

                binding?.itemsTotalView?.bind(
                    price = action.orderDetails.amounts?.subTotal,
                    billName = languageWords.pages.orders["items_total"].orEmpty()
                )
                binding?.finalTotalView?.bind(
                    price = action.orderDetails.amounts?.total,
                    billName = languageWords.pages.orders["final_total"].orEmpty()
                )
                // A null weight hides the row; otherwise the raw weight string is shown next to
                // its label.
                binding?.totalWeightView?.let {
                    action.orderDetails.amounts?.totalWeight.let { weight ->
                        it.tvBillName.text = languageWords.pages.orders["total_weight"]

                        weight?.let { w ->
                            it.tvBillValue.text = w
                        } ?: run {
                            it.visibility = View.GONE
                        }

                    }
                }
                // The payment method fills the %s placeholder of a fixed image URL pattern.
                binding?.paymentMethodImage?.loadImage(
                    "https://assets.store-cdn.example/assets/images/payment_methods__grey/png/%s.png"
                        .format(action.orderDetails.paymentMethod)
                )
                // With shipping data the address block shows country, city, street and company;
                // without it the block is hidden.
                action.orderDetails.shipping?.let { shippingDetails ->
                    binding?.layoutShippingAddress?.visibility = View.VISIBLE

                    binding?.tvAddressCity?.text =
                        "${shippingDetails.pickupAddress?.country} , ${shippingDetails.pickupAddress?.city}"
                    binding?.tvShippingAddress?.text =
                        shippingDetails.pickupAddress?.shippingAddress
                    binding?.tvShippingCompany?.text = shippingDetails.company
                    binding?.tvShippingCompanyTitle?.text = languageWords.pages.orders["shipping_company"]

                } ?: run {
                    binding?.layoutShippingAddress?.visibility = View.GONE
                }
            }

            is ReOrderSuccess -> {
                // The new cart id replaces the saved cart. Checkout opens next unless the theme
                // type is menu.
                showMessage(requireContext(), action.message, MessageType.SUCCESS)
                CartPreferences(requireContext()).saveCart(GenerateCart(cartId = action.cartId))
                if (appData.themeType != AppData.ThemeType.menu)
                    sendActionToParent(NavigateToCheckout(), false)
            }

            is CancelOrderSuccess -> {
                showMessage(requireContext(), action.message, MessageType.SUCCESS)

                // After a successful cancel the screen pops itself off the navigation stack.
                findNavController().popBackStack()
            }

        }
    }


    /**
     * Runs one action, whether it comes from the main button or from the options sheet.
     */
    private fun handleOptionClick(option: OrderActionBase) {
        when (option.action) {
            OrderAction.CancelOrder -> {
                val sheet = CancelOrderSheetFragment()
                // The cancel request is sent only when the confirmation sheet calls its callback.
                sheet.cancelCallback = { viewModel.cancelOrder(orderId) }
                sheet.show(childFragmentManager, "CancelOrderSheetFragment")
            }

            OrderAction.Reorder -> viewModel.reorder(orderId)

            // A null subtitle means there is no link, so nothing opens.
            OrderAction.TrackingLink -> option.subtitle?.let { requireContext().openUrl(it) }

            // The checkout URL opens in the parent's web page, not an external browser.
            OrderAction.CompletePayment -> option.subtitle?.let { sendActionToParent(OpenWebPage(it, false), false) }

            OrderAction.ShowOptions -> {
                val sheet = OrderOptionsSheetFragment()
                // The whole action list goes to the sheet under "actions_list". The sheet is
                // dismissed before the chosen entry is run again through this method.
                sheet.arguments = bundleOf("actions_list" to viewModel.orderItems)
                sheet.optionCallback = { selected ->
                    sheet.dismiss()
                    handleOptionClick(selected as OrderActionBase)
                }
                sheet.show(parentFragmentManager, "OrderOptionsBottomSheetFragment")
            }

            // NoAction is accepted and deliberately does nothing.
            OrderAction.NoAction -> Unit
        }
    }

    /** Whether the last storage permission request was granted. */
    var storagePermissionGranted = false
        /**
         * Only setPermissionResult, and through it the launcher callback, can change this flag.
         */
        private set

    fun setPermissionResult(isGranted: Boolean) {
        storagePermissionGranted = isGranted
    }

    /**
     * The launcher is registered as a property initializer during construction, as the Activity
     * Result API requires; registering later in the lifecycle throws IllegalStateException.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        setPermissionResult(isGranted)
    }

}
