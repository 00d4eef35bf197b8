/*
 * Shows the signed-in user's orders in two tabs, orders and pending orders, each backed by its own
 * paging adapter. handleAction receives paged data as PriceQuoteAmountResult or PriceQuoteResult
 * actions and submits it to the matching adapter, while LoadingAction drives the swipe-refresh
 * spinner. onResume asks OrdersViewModel to load the selected tab's list only when that adapter is
 * empty. updateEmptyState chooses between the login prompt, the empty view and the list. onStart
 * sets the screen title from the orders tab entry.
 */
package com.elmerio.features.store.orders

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.FragmentOrdersBinding
import app.callbacks.ScreenClickListener
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Order
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import kotlinx.coroutines.launch
import app.notifications.NotificationListAdapter
import listeners.RefreshListener
import app.orders.BundleFactory
import orderlist.OrderClickListener
import orderlist.PriceQuoteAmountResult
import orderlist.PriceQuoteResult
import orderlist.TabSelectListener
import app.prefs.SessionStore
import app.core.ViewUtils as ViewHelpers
import app.core.LayoutSize
import app.core.ViewUtils

class OrdersFragment : Hilt_OrdersFragment<FragmentOrdersBinding, OrdersViewModel>() {

	lateinit var languageWords: LanguageWords
	lateinit var appData: AppData
	lateinit var userShared: SessionStore
	private val ordersViewModel: OrdersViewModel by viewModels()

	override fun createViewModel(): OrdersViewModel {
		return ordersViewModel
	}

	/**
	 * Both adapters are the same type, but setupViews attaches only ordersAdapter to the list.
	 */
	val ordersAdapter = NotificationListAdapter(1)
	val pendingOrdersAdapter = NotificationListAdapter(1)

	override fun inflateBinding(
		inflater: LayoutInflater,
		container: ViewGroup?
	): ViewBinding {
		val binding = FragmentOrdersBinding.inflate(inflater, container, false)
		binding.languageWords = languageWords
		return binding
	}

	override fun observeViewModel() {
		super.observeViewModel()
		ordersAdapter.setOnItemClickListener(OrderClickListener(this, 0))
		pendingOrdersAdapter.setOnItemClickListener(OrderClickListener(this, 1))
		// After each finished refresh of the orders list, the empty state is recomputed. Only
		// ordersAdapter is watched, so an empty pending list never shows the empty view from here.
		lifecycleScope.launch {
			ordersAdapter.loadStateFlow.collect { loadState ->
				if (loadState.refresh is LoadState.NotLoading) {
					updateEmptyState(ordersAdapter.itemCount == 0)
				}
			}
		}
	}

	override fun setupViews() {
		binding?.let { binding ->
			val tabs = binding.tabs
			val orderFilterSelector = TabSelectListener(
				tabs, this,
				binding, 0
			)
			// The listener is registered first, so it also sees the selection TabLayout makes when
			// the first tab is added.
			tabs.addOnTabSelectedListener(orderFilterSelector)
			// The tab tag tells the orders tab (true) from the pending orders tab (false)
			val tab1 = tabs.newTab().apply {
				tag = true
				setCustomView(createTab(tabs.context, languageWords.common.titles["orders"]))
			}
			tabs.addTab(tab1)
			val tab2 = tabs.newTab().apply {
				tag = false
				setCustomView(createTab(tabs.context, languageWords.common.titles["pending_orders"]))
			}
			tabs.addTab(tab2)
		}
		binding?.rvContent?.let { rv ->
			rv.run {
				setHasFixedSize(true)
				setItemViewCacheSize(20)
				layoutManager = LinearLayoutManager(this.context)
				adapter = ordersAdapter
			}
		}
		// Passing null lets only the login check show anything. The empty view waits for a
		// finished refresh.
		updateEmptyState(null)
		binding?.let { binding ->
			binding.btnLogin.setOnClickListener(ScreenClickListener(this, 17))
			binding.swipeRefresh.setOnRefreshListener(RefreshListener(14, this, binding))
		}
	}

	/**
	 * Builds a single-line, centered label that is ellipsized at the end, for use as a tab's
	 * custom view. It has 8dp of vertical and 16dp of horizontal padding, converted to pixels.
	 */
	fun createTab(context: Context, title: String?): ElmerioTextView {
		val tabTitle = ElmerioTextView(context, null)
		tabTitle.id = View.generateViewId()
		tabTitle.text = title
		tabTitle.gravity = Gravity.CENTER
		tabTitle.includeFontPadding = false
		tabTitle.ellipsize = TextUtils.TruncateAt.END
		tabTitle.maxLines = 1
		tabTitle.setTextColor(ViewHelpers.resolveColor(R.color.gray_A1, tabTitle))
		val vertical = ViewHelpers.dpToPx(8f)
		val horizontal = ViewHelpers.dpToPx(16f)
		tabTitle.setPadding(horizontal, vertical, horizontal, vertical)
		ViewHelpers.setTextStyle(tabTitle, 1)
		tabTitle.layoutParams = ViewHelpers.createLayoutParams(LayoutSize.FILL, LayoutSize.FILL)
		return tabTitle
	}

	/**
	 * The states are exclusive. A logged-out user sees the login prompt and button whatever
	 * isEmpty is. A logged-in user sees the empty view only when isEmpty is true, and null or
	 * false hides both views.
	 */
	fun updateEmptyState(isEmpty: Boolean?) {
		val hasAuth = userShared.isLoggedIn()
		if (!hasAuth) {
			binding?.let { binding ->
				binding.mustLoginView.visibility = View.VISIBLE
				binding.productCategoryEmptyState.visibility = View.GONE
				binding.btnLogin.visibility = View.VISIBLE
				val tabs = languageWords.mobileApp.tabs
				// Icon code of the orders tab, falling back to the default glyph
				val thisIcon = tabs?.firstOrNull { it.type == ScreenType.Orders }?.icon?.toInt()
				binding.mustLoginView.icon = if (thisIcon != null) ViewUtils.iconFromCode(thisIcon) else "\ue9f5"
			}
		} else if (isEmpty == true) {
			binding?.let { binding ->
				binding.productCategoryEmptyState.visibility = View.VISIBLE
				binding.mustLoginView.visibility = View.GONE
				binding.btnLogin.visibility = View.GONE
			}
		} else {
			binding?.let { binding ->
				binding.mustLoginView.visibility = View.GONE
				binding.productCategoryEmptyState.visibility = View.GONE
				binding.btnLogin.visibility = View.GONE
			}
		}
	}

	override fun handleAction(action: AdsAction) {
		when (action) {
			is LoadingAction -> {
				// The same spinner serves both tabs and pull-to-refresh.
				binding?.swipeRefresh?.isRefreshing = action.isLoading
			}
			is PriceQuoteAmountResult -> {
				// submitData is a suspending call, so each submission runs in its own coroutine in
				// lifecycleScope.
				lifecycleScope.launch { ordersAdapter.submitData(action.pagingData) }
			}
			is PriceQuoteResult -> {
				lifecycleScope.launch { pendingOrdersAdapter.submitData(action.pagingData) }
			}
		}
	}

	companion object {
		const val DEFAULT_ID = 0

		@JvmStatic
		fun openOrderDetails(fragment: OrdersFragment, order: Order) {
			// Orders with no id are ignored. Otherwise the id and the localized details title are
			// passed to the order details destination.
			order.id?.toLong()?.let { orderId ->
				val title = fragment.languageWords.pages.orders["details"]
				fragment.navigate(
					R.id.action_global_orderDetails,
					BundleFactory.orderDetailsArgs(orderId, title as String?),
					R.id.nav_host_store
				)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Only the selected tab reloads, and only if its adapter is empty. Position 0 loads orders
		// and returns early, and position 1 loads pending orders. A position of -1, meaning no
		// binding, loads nothing. For example, with the pending tab selected and items already
		// shown, nothing reloads.
		if (userShared.isLoggedIn()) {
			if (ordersAdapter.itemCount == 0) {
				val tab = binding?.tabs?.selectedTabPosition ?: -1
				if (tab == 0) {
					viewModel.loadOrders()
					updateEmptyState(null)
					return
				}
			}
			if (pendingOrdersAdapter.itemCount == 0) {
				val tab = binding?.tabs?.selectedTabPosition ?: -1
				if (tab == 1) {
					viewModel.loadPendingOrders()
				}
			}
		}
		updateEmptyState(null)
	}

	override fun onStart() {
		super.onStart()
		val barTabs = appData.tabBar?.tabs
		// An empty tab bar list falls back to the localized tabs. A null tab bar stays null, so
		// the title becomes an empty string.
		val tabs = if (barTabs != null && barTabs.isEmpty()) languageWords.mobileApp.tabs else barTabs
		// Update title
		sendActionToParent(SetTitleAction(tabs?.firstOrNull { it.type == ScreenType.Orders }?.text ?: ""), false)
	}
}
