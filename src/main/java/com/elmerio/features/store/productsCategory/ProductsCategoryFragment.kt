/*
 * Shows a store product list for one source (a category, offers, a search keyword, a tag or a
 * "show all" type) and loads it one page at a time through ProductsCategoryViewModel. onCreate
 * reads the source from the fragment arguments, and initViews starts the first load and picks a
 * grid or linear layout from the saved list-type preference. Loaded pages return as
 * OnProductsLoaded actions to handleAction. These fill both adapters with the same items, so
 * switching layout keeps the list. OnUpdateCategory resets the view model's pagination and reloads
 * for the new category.
 */
package com.elmerio.features.store.productsCategory

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.analytics.AnalyticsLogger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import bindings.ProductsCategoryBinding
import clicks.ClickWrapper
import com.elmerio.models.BaseModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.ProductsCategory
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.decoration.SpacingItemDecoration
import app.core.ViewUtils
import app.prefs.ListType
import app.prefs.ListTypePreferences
import selriVik.AvailabilityNotifyRequestHandler
import selriVik.AvailabilityNotifyRetryHandler
import selriVik.GridPaginationListener
import selriVik.LinearPaginationListener
import selriVik.OnProductsLoaded
import selriVik.OnUpdateCategory
import selriVik.ProductActionHandler
import selriVik.ProductClickHandler
import selriVik.ProductsCategoryListener
import selriVik.ProductsCategoryThunk
import tabclicks.TabItemClickWrapper
import ui.ProductGridAdapter
import ui.ProductSimpleAdapter
import app.core.AppThemeConfig
import app.extensions.setClickListener

class ProductsCategoryFragment : Hilt_ProductsCategoryFragment<ProductsCategoryBinding, ProductsCategoryViewModel>() {
    companion object {
        const val DEFAULT_INT = 0
    }

    var itemId: String? = null
    var brandId: String? = null
    var searchKeyword: String? = null
    var showAllType: String? = null
    var tagId: Long? = null
    var sortBy: String? = null

    val headerAdapter = ProductGridAdapter().apply { setHasStableIds(true) }
    val productsAdapter = ProductSimpleAdapter().apply { setHasStableIds(true) }
    val sortOptions: ArrayList<ProductsCategory.SortOption> = ArrayList()
    var pageTitle: String = ""

    lateinit var languageWords: LanguageWords

    /**
     * Computed once, on first read, from ProductsCategoryThunk with DEFAULT_INT; the cast throws
     * if that result is not a Boolean.
     */
    val isTabletLazy: Boolean by lazy { ProductsCategoryThunk(this, DEFAULT_INT).invoke() as Boolean }

    override val viewModel: ProductsCategoryViewModel by viewModels()

    override
    fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // pageTitle starts empty, so this only sends a title when one is already held.
        if (pageTitle.isNotEmpty()) sendActionToParent(SetTitleAction(pageTitle), false)

        arguments?.let { args ->
            itemId = args.getString("item_id", null)
            brandId = args.getString("brand_id", null)
            searchKeyword = args.getString("search_keyword", null)
            showAllType = args.getString("showAllType", null)
            // Bundle.getLong returns 0 for a missing key, so 0 is read as "no tag": a tag id of 0
            // and an absent tag both give null.
            tagId = if ((args.getLong("tag_id")) != 0L)
                args.getLong("tag_id") else null
        }

        parentFragmentManager.setFragmentResultListener("child_cation",
            this, ProductsCategoryListener(this))

    }

    override
    fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView(
            "ProductsCategoryFragment",
            "\u0645\u0646\u062a\u062c\u0627\u062a \u0627\u0644\u062a\u0635\u0646\u064a\u0641"
        )
    }

    override
    fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ProductsCategoryBinding {
        val binding = ProductsCategoryBinding.inflate(inflater, container, false)
        binding.languageWords = languageWords
        return binding
    }

    override
    fun setupListeners() {
        super.setupListeners()
        headerAdapter.apply {
            itemClickListener = ProductClickHandler(this@ProductsCategoryFragment, DEFAULT_INT)
            addToCartListener = ProductActionHandler(this@ProductsCategoryFragment, DEFAULT_INT)
            notifyMeListener = AvailabilityNotifyRequestHandler(this@ProductsCategoryFragment)
            likeListener = ProductActionHandler(this@ProductsCategoryFragment, 1)
        }

        productsAdapter.apply {
            itemClickListener = ProductClickHandler(this@ProductsCategoryFragment, 1)
            addToCartListener = ProductActionHandler(this@ProductsCategoryFragment, 2)
            notifyMeListener = AvailabilityNotifyRetryHandler(this@ProductsCategoryFragment)
            likeListener = ProductActionHandler(this@ProductsCategoryFragment, 3)
        }

    }

    override
    fun initViews() {

        // The first load runs with sortBy still null, before any sort option has been chosen.
        viewModel.loadProducts(showAllType, itemId, searchKeyword, tagId, sortBy)
        binding?.run {
            recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    spacing = ViewUtils.dpToPx(6f)
                )
            )

            swipeRefresh.setOnRefreshListener(ProductsCategoryListener(this@ProductsCategoryFragment))

            // Sorting is hidden for offers and brand listings.
            sortingView.binding.sortingView.visibility =
                if (itemId == "offers" || brandId != null) View.GONE else View.VISIBLE
            sortingView.binding.sortingView.setClickListener(
                ClickWrapper(ProductsCategoryThunk(this@ProductsCategoryFragment, 1), 3)
            )
            sortingView.binding.tabs.argTabItemClick =
                TabItemClickWrapper(
                    ProductClickHandler(this@ProductsCategoryFragment, 2),
                    15
                )

            // A Vertical preference selects tab 0 and the staggered grid; any other value selects
            // tab 1 and the linear list.
            if (ListTypePreferences(requireContext()).getListType() == ListType.Vertical) {
                binding?.sortingView?.binding?.tabs?.selectTab(0)
                setupGridLayout()

            } else {
                binding?.sortingView?.binding?.tabs?.selectTab(1)
                setupLinearLayout()
            }
        }
    }

    fun setupLinearLayout() {
        binding?.recyclerView?.run {
            // Clears the current child views before the adapter and layout manager are swapped.
            removeAllViews()
            adapter = productsAdapter
            layoutManager = null
            layoutManager = LinearLayoutManager(context)
            // Pagination is driven by this scroll listener, which is built on the linear manager
            // just assigned.
            addOnScrollListener(LinearPaginationListener(layoutManager as LinearLayoutManager, this@ProductsCategoryFragment))
        }
    }

    fun setupGridLayout() {
        binding?.recyclerView?.run {
            removeAllViews()
            adapter = headerAdapter
            removeAllViews()
            layoutManager = null
            // On a phone with any button type other than ButtonSeparated this gives 2 columns; on
            // a tablet, or with ButtonSeparated, it gives 3.
            val spanCount = if (!ViewUtils.isTablet(context) &&
                    AppThemeConfig.productCellStyle.buttonType != ComponentsStyle.ProductCellButtonType.ButtonSeparated)
                2 else 3
            layoutManager = StaggeredGridLayoutManager(spanCount, LinearLayoutManager.VERTICAL)
            addOnScrollListener(GridPaginationListener(layoutManager as StaggeredGridLayoutManager, this@ProductsCategoryFragment))
        }
    }

    override
    fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                // LoadingAction only toggles the pull-to-refresh spinner; a null binding means no
                // view, so it is ignored.
                binding?.swipeRefresh?.let { swipe ->
                    swipe.isRefreshing = action.isLoading
                }
            }
            is OnUpdateCategory -> {
                // Pagination is replaced first so the reload below starts from a fresh Pagination
                // instead of the previous category's page.
                viewModel.pagination = BaseModel.Pagination()
                val category = action.category
                // The "offers" id is kept as text because loadProducts routes it to the offers
                // list; any other category is loaded by its numeric id.
                itemId = if (category.id.toString() == "offers") category.id.toString() else category.numId.toString()
                viewModel.loadProducts(showAllType, itemId, searchKeyword, tagId, sortBy)
            }
            is OnProductsLoaded -> {
                val data = action.productsCategory

                // The title comes from the category's page title, else the tag name, else an empty
                // string.
                pageTitle = data.category?.pageTitle ?: data.tag?.name ?: ""
                sendActionToParent(SetTitleAction(this.pageTitle), false)
                sortOptions.clear()
                // A null sortOptions list is treated as empty, which hides the sorting view below.
                sortOptions.addAll(data.sortOptions ?: arrayListOf())
                binding?.sortingView?.let { sortingView ->
                    sortingView.binding.sortingView.visibility = if (sortOptions.isEmpty()) View.GONE else View.VISIBLE
                }
                // A response with null data leaves the empty state and both lists unchanged.
                data.data?.let {
                    binding?.productCategoryEmptyState?.let { holder ->
                        holder.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    }
                    // On page 1 the list scrolls back to the top so a new source or sort does not
                    // open mid-list.
                    if (viewModel.pagination.currentPage == 1) binding?.recyclerView?.scrollToPosition(DEFAULT_INT)

                    val headerPage = viewModel.pagination.currentPage
                    // Page 1 replaces the items, and later pages append. For example, page 1 with
                    // 20 items and page 2 with 20 gives 40.
                    if (headerPage == 1) headerAdapter.items.clear()
                    headerAdapter.items.addAll(it)
                    headerAdapter.notifyDataSetChanged()

                    // Both adapters receive the same page, so setupGridLayout and
                    // setupLinearLayout can swap adapters without reloading.
                    val productsPage = viewModel.pagination.currentPage
                    if (productsPage == 1) productsAdapter.items.clear()
                    productsAdapter.items.addAll(it)
                    productsAdapter.notifyDataSetChanged()
                }
            }
        }
    }
}
