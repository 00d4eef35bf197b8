/*
 * Shows the store's brands, loads them through BrandsViewModel and opens a brand's product list on
 * click. The view model reports back through onAction: GetBrandsSuccess fills both adapters with
 * the same page of brands, and LoadingAction drives the swipe-refresh spinner. A reload with an
 * empty query comes from the first view, a pull to refresh or a tab click, and the search box
 * sends each new text as a query. setupRecyclerView rebuilds the grid, setting its column count
 * from the screen width and attaching the pagination listener.
 */
package com.elmerio.features.store.brands

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import app.adapters.MixedListAdapter
import app.analytics.AnalyticsLogger
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.brands.BrandSearchKeyListener
import app.brands.BrandsListenerLambda
import app.brands.BrandsPaginationListener
import app.brands.GetBrandsSuccess
import com.elmerio.bases.BaseFragment
import com.elmerio.models.Brand
import com.elmerio.models.BrandsModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BrandsFragmentBinding
import app.decoration.SpacingItemDecoration
import app.core.faText
import app.extensions.dpToPx
import javax.inject.Inject

@AndroidEntryPoint
class BrandsFragment : Hilt_BrandsFragment<BrandsFragmentBinding, BrandsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Set on rvMenu by setupRecyclerView; both adapters get every page of results, so either one
     * can be shown without a new request.
     */
    private val adapter: MixedListAdapter = MixedListAdapter(1)
    private val innerAdapter: MixedListAdapter = MixedListAdapter(2)
    /**
     * Replaced in setupRecyclerView by a width-based grid, so the three columns here only hold
     * until the first view is set up.
     */
    var layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
    private val brandsViewModel: BrandsViewModel by viewModels()

    override fun createViewModel(): BrandsViewModel = brandsViewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BrandsFragmentBinding {
        return BrandsFragmentBinding.inflate(inflater, container, false).apply {
            this.languageWords = this@BrandsFragment.languageWords
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // openBrand takes either a BrandsModel or a Brand; any other item fails the cast there.
        adapter.setClickListener { item -> openBrand(item!!) }
        innerAdapter.setClickListener(BrandsListenerLambda(this, 1))
    }

    /**
     * initFilter and setupRecyclerView run before the first searchBrands call, so the tabs and the
     * grid exist when the first results arrive.
     */
    override fun onFirstViewCreated() {
        binding?.apply {
            swipeRefresh.setOnRefreshListener {
                viewModel.searchBrands("")
            }
            rvMenu.addItemDecoration(SpacingItemDecoration(between = dpToPx(5.0f)))
            rvMenu.setHasFixedSize(true)
            rvMenu.setItemViewCacheSize(20)
        }
        initFilter()
        setupRecyclerView()
        binding?.searchEditText?.let { searchText ->
            var isTyping = false
            var lastQuery = ""
            searchText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val query = s?.toString().orEmpty()
                    // Text set again to the same value starts no second request.
                    if (query == lastQuery) return
                    lastQuery = query
                    // isSearching is true only while the box holds text; clearing it sets it false
                    // and reloads with an empty query.
                    isTyping = query.isNotEmpty()
                    viewModel.isSearching = isTyping
                    viewModel.searchBrands(query)
                }
            })
            searchText.setOnKeyListener(BrandSearchKeyListener(searchText))
        }
        viewModel.searchBrands("")
    }

    /** The list layout's adapter (one brand a row), which the tabs' listener switches to. */
    val secondaryAdapter get() = innerAdapter

    internal fun setupRecyclerView() {
        val binding = binding ?: return
        val view = binding.rvMenu
        itemDecoration.value?.let {
            view.removeItemDecoration(it)
        }
        // The old views and layout manager are cleared before the new grid is set, so items are
        // laid out again for the new column count.
        view.removeAllViews()
        view.layoutManager = null
        // one column for every 120dp of screen width
        val displayMetrics = view.context.resources.displayMetrics
        // Screen width in dp divided by 120 and truncated; for example 1080 px at density 3.0 is
        // 360 dp, which gives 3 columns.
        val spanCount = (displayMetrics.widthPixels / displayMetrics.density / 120).toInt()
        layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        view.layoutManager = layoutManager
        view.adapter = adapter
        // The listener gets this fragment and the new layout manager, so it reads scroll positions
        // from the grid now in use.
        view.addOnScrollListener(BrandsPaginationListener(this, layoutManager))
    }

    /**
     * Created only on first access; setupRecyclerView reads it to remove this decoration before
     * rebuilding.
     */
    internal val itemDecoration: Lazy<RecyclerView.ItemDecoration?> = lazy {
        SpacingItemDecoration(between = dpToPx(5.0f))
    }

    private fun initFilter() {
        val titles = arrayListOf(faText(59871), faText(59687))
        binding?.tabLayout?.setup(titles, true, false)
        // A tab click reloads with an empty query and lays the brands out as that tab shows them (grid or list).
        binding?.tabLayout?.argTabItemClick = {
            viewModel.searchBrands("")
            BrandsListenerLambda(this, 0).invoke(it)
        }
    }

    /**
     * A Brand is first turned into a BrandsModel, then a new Brand with name, slug and brandId as
     * an Int is passed as the navigation argument.
     */
    private fun openBrand(item: Any) {
        (item as? BrandsModel ?: (item as Brand).let { BrandsModel(it.id, it.name, it.slug_name, it.logo) }).apply {
            findNavController().navigate(
                BrandsFragmentDirections.actionBrandsFragmentToProductsListFragment(
                    brand = Brand(name = this.name, slug_name = this.slugName, id = this.brandId.toInt())
                )
            )
        }
    }

    override fun onAction(action: AdsAction) {
        when (action) {
            is GetBrandsSuccess -> {
                // The view model's current page goes with the items, so each adapter knows which
                // page these brands belong to.
                adapter.updateItems(viewModel.pagination.currentPage, action.brands)
                innerAdapter.updateItems(viewModel.pagination.currentPage, action.brands)
                // The list and the empty view switch visibility on the latest result alone: an
                // empty result shows the empty view.
                binding?.rvMenu?.visibility = if (action.brands.isEmpty()) View.GONE else View.VISIBLE
                binding?.viewEmpty?.visibility = if (action.brands.isEmpty()) View.VISIBLE else View.GONE
            }

            is LoadingAction -> {
                binding?.swipeRefresh?.isRefreshing = action.isLoading
            }

            else -> {}
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsLogger.logScreenView("BrandsFragment", "العلامات التجارية")
    }

    override fun onStart() {
        super.onStart()
        // The title is looked up under "brands" and cast to String?, so it is null when the key is
        // missing.
        sendActionToParent(SetTitleAction(languageWords.common.titles["brands"] as String?), false)
    }

}
