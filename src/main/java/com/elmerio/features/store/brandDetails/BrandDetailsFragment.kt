/*
 * Shows a brand's products in a grid under a brand header and loads further pages as the user
 * scrolls. The brand comes from the arguments, and each load goes through the view model, whose
 * pagination holds the page to request. handleAction updates the header and title, feeds the page
 * into the adapter and swaps in the empty view when the first page has no items. setupViews
 * rebuilds the grid and starts the first load. observeFlows forwards card actions to the parent
 * host.
 */
package com.elmerio.features.store.brandDetails

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import branddetails.BrandDetailsAction
import brand.details.BrandDetailsAdapter
import com.elmerio.models.Brand
import app.events.AddOrDeleteFavorites
import app.events.BookingSignal
import app.events.OpenNotifyMeSheet
import app.events.PostQuickAddToCart
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBrandDetailsBinding
import app.decoration.SpacingItemDecoration
import app.extensions.isTablet
import javax.inject.Inject
import app.extensions.dp

@AndroidEntryPoint
class BrandDetailsFragment :
    Hilt_BrandDetailsFragment<FragmentBrandDetailsBinding, BrandDetailsViewModel>() {
    override val viewModel by viewModels<BrandDetailsViewModel>()

    @Inject
    lateinit var languageWords: LanguageWords

    private var layoutManager: GridLayoutManager? = null
    /**
     * The arguments must hold a Brand under "data"; the non-null assertion throws if it is absent.
     */
    private val brand by lazy { requireArguments().getParcelable<Brand?>("data")!! }
    /**
     * Evaluated once, on first access: it keeps whatever decoration sits first on the list at that
     * moment, or null if there is none.
     */
    private val itemDecoration: RecyclerView.ItemDecoration? by lazy {
        binding?.recyclerView?.let { if (it.itemDecorationCount > 0) it.getItemDecorationAt(0) else null }
    }
    private val adapter: BrandDetailsAdapter =
        BrandDetailsAdapter()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBrandDetailsBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                binding?.swipeRefresh?.isRefreshing = action.isLoading
            }

            is BrandDetailsAction -> {
                // A non-null brand in the response replaces the adapter's header brand, and its
                // name, when present, becomes the parent's title.
                action.brand?.run {
                    adapter.brand = this
                    name?.let { sendActionToParent(SetTitleAction(it), false) }
                }
                // On page 1 the list jumps back to the top before the new results are applied.
                if (viewModel.pagination.currentPage == 1) {
                    binding?.recyclerView?.scrollToPosition(0)
                }
                // The adapter receives the current page number along with the results.
                adapter.updateList(action.result, viewModel.pagination.currentPage)
                // Visibility follows the first page, so an empty later page keeps the loaded
                // list shown.
                val noProducts = viewModel.pagination.currentPage == 1 && action.result.isEmpty()
                binding?.recyclerView?.isVisible = !noProducts
                binding?.emptyView?.isVisible = noProducts
            }

            else -> {}
        }
    }

    override fun onStart() {
        super.onStart()
        AnalyticsLogger.logScreenView(
            "BrandDetailsFragment", "منتجات العلامة التجارية"
        )
    }

    override fun setupViews() {
        adapter.brand = brand
        binding?.recyclerView?.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)    // بس 20 عنصر في الـ cache
            // Old decoration, child views and layout manager are cleared before the grid is
            // rebuilt, so spacing is not added twice.
            itemDecoration?.let { removeItemDecoration(it) }
            removeAllViews()
            layoutManager = null
            // Kept so the span lookup can read this RecyclerView's adapter and layout manager when
            // spans are measured.
            val productsView = this
            // Three columns on tablets, two otherwise
            val gridLayoutManager =
                GridLayoutManager(requireContext(), if (context?.isTablet == true) 3 else 2)
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // The brand header (view type 2) spans the full row, for example 3 cells on a tablet or 2 on a phone;
                // every other type takes one cell.
                override fun getSpanSize(position: Int): Int =
                    if (productsView.adapter?.getItemViewType(position) == 2) {
                        (productsView.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                    } else {
                        1
                    }
            }
            // The fragment keeps its own reference to the grid manager, and the RecyclerView takes
            // it from that field.
            this@BrandDetailsFragment.layoutManager = gridLayoutManager
            layoutManager = this@BrandDetailsFragment.layoutManager
            adapter = this@BrandDetailsFragment.adapter
            val spacing = 6f.dp
            addItemDecoration(SpacingItemDecoration(spacing, spacing, spacing, spacing))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // The next page is requested once the last adapter position is visible and no
                    // load is running. For example, with 21 items, seeing position 20 triggers a
                    // load.
                    val lastVisiblePosition = gridLayoutManager.findLastVisibleItemPosition()
                    if (!viewModel.isLoading &&
                        lastVisiblePosition == this@BrandDetailsFragment.adapter.itemCount - 1
                    ) {
                        viewModel.loadProducts(brand.id.toString())
                    }
                }
            })
        }
        // Initial load, using whatever page the view model's pagination currently holds.
        viewModel.loadProducts(brand.id.toString())

        // Logs a "display_brand" analytics event carrying the brand id.
        AnalyticsLogger.firebaseAnalytics.logEvent("display_brand", Bundle().apply {
            putString("brand_id", brand.id.toString())
        })
        // Refresh reloads with the brand id at the view model's current page.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.loadProducts(brand.id.toString()) }
    }

    override fun observeFlows() {
        super.observeFlows()

        // A selected card pushes screen data with its position and the first image URL, if any.
        adapter.onItemSelected = { card, product, pos ->
            pushScreenData(card, product, true, pos, product.images?.firstOrNull()?.url, true)
        }
        // The cards' "+", heart and notify-me go to the store host, as the product lists' do.
        adapter.onAddToCartClick = { id, type ->
            val productId = (id as Number).toLong()
            sendActionToParent(if (type == "booking") BookingSignal(productId) else PostQuickAddToCart(productId, false), false)
        }
        // The liked flag is passed to the parent unchanged along with the Long id.
        adapter.onLikeClick = { id, liked -> sendActionToParent(AddOrDeleteFavorites((id as Number).toLong(), liked), false) }
        // Notify-me is forwarded only when the flag is non-null.
        adapter.onNotifyMeClick = { id, notify -> notify?.let { sendActionToParent(OpenNotifyMeSheet(id, it), false) } }
    }
}
