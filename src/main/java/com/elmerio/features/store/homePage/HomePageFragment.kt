/*
 * Drives the home tab. On its first view it wires pull-to-refresh and a fragment result listener,
 * then asks HomePageViewModel for the page. Results come back as actions to onAction, which
 * toggles the refresh spinner, rebuilds the section list, or reloads after a favourites change.
 * onStart and onStop switch the parent's header between full with search and hidden.
 */
package com.elmerio.features.store.homePage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetHeaderMode
import app.actions.SetSearchVisible
import app.actions.ShowLogo
import app.binding.FragmentHomePageBinding
import app.events.FavoritesSuccess
import com.elmerio.bases.BaseFragment
import com.elmerio.models.HomePageModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ti.AvailabilityNotifyHandler
import ti.BookingOrNotifyHandler
import ti.GetHomePageSuccess
import ti.HomePageClickHandler
import ti.HomePageFragmentListener
import ti.ShowAllCategoriesHandler
import ui.HomePageAdapter

/** The home tab: the store's configured sections, in the home page's adapter. */
@AndroidEntryPoint
class HomePageFragment : Hilt_HomePageFragment<FragmentHomePageBinding, HomePageViewModel>() {

    /**
     * Filled by Hilt_HomePageFragment during attach, before any view callback runs.
     */
    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel by viewModels<HomePageViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomePageBinding =
        FragmentHomePageBinding.inflate(inflater, container, false)

    override fun onFirstViewCreated() {
        val listener = HomePageFragmentListener(this)
        // One listener object serves both the swipe gesture and the "child_cation" results.
        binding?.swipeToRefresh?.setOnRefreshListener(listener)
        // Registered on the manager that holds the parent fragment, so results set there under
        // that key reach here while this fragment is started. With no parent fragment, nothing is
        // registered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("child_cation", this, listener)
        // The first load passes false; a favourites change reloads with true.
        viewModel.loadHomePage(false)
    }

    /** The home page shows the store header's search (and notifications); the other screens hide it. */
    override fun onStart() {
        super.onStart()
        sendActionToParent(SetHeaderMode(SetHeaderMode.Mode.Full), false)
        // The home page's app bar shows the store's logo in the title's place, and the menu button.
        sendActionToParent(ShowLogo, false)
        sendActionToParent(SetSearchVisible(true), false)
    }

    override fun onStop() {
        super.onStop()
        // Undoes the header mode and search visibility set in onStart.
        sendActionToParent(SetHeaderMode(SetHeaderMode.Mode.Hidden), false)
        sendActionToParent(SetSearchVisible(false), false)
    }

    override fun onAction(action: AdsAction) {
        // Actions not listed here fall through to BaseFragment's handling.
        when (action) {
            is LoadingAction -> binding?.swipeToRefresh?.isRefreshing = action.isLoading
            is GetHomePageSuccess -> showSections(action.components)
            is FavoritesSuccess -> viewModel.loadHomePage(true)
            else -> super.onAction(action)
        }
    }

    fun openProductDetails(product: Product) = navigateToProductDetails(product)

    /** The sections in the home page's adapter, each tap joined to the handler that opens its target. */
    private fun showSections(components: ArrayList<HomePageModel>) {
        // No view, no work: a result that arrives after the view is gone is dropped.
        val container = binding?.sectionsContainer ?: return
        // Clearing first makes each load replace the list; without it, every refresh would stack
        // another RecyclerView.
        container.removeAllViews()
        val adapter = HomePageAdapter().apply {
            items.addAll(components)
            // These six build a new handler for each tap, while the three below are single handler
            // objects assigned directly.
            onBlogClick = { HomePageClickHandler(this@HomePageFragment, 0).invoke(it) }
            onProductClick = { HomePageClickHandler(this@HomePageFragment, 1).invoke(it) }
            onUrlClick = { HomePageClickHandler(this@HomePageFragment, 2).invoke(it) }
            onBrandClick = { HomePageClickHandler(this@HomePageFragment, 3).invoke(it) }
            onPageClick = { HomePageClickHandler(this@HomePageFragment, 4).invoke(it) }
            onBlogsShowAll = { HomePageClickHandler(this@HomePageFragment, 5).invoke(it) }
            onShowAll = { id, kind -> ShowAllCategoriesHandler(this@HomePageFragment).invoke(id, kind) }
            onLike = BookingOrNotifyHandler(this@HomePageFragment, 0)
            onAddToCart = BookingOrNotifyHandler(this@HomePageFragment, 1)
            onNotifyMe = AvailabilityNotifyHandler(this@HomePageFragment)
        }
        // requireContext throws if the fragment is detached at this point.
        container.addView(RecyclerView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // WRAP_CONTENT height with nested scrolling off leaves the scrolling to whatever
            // encloses the container.
            isNestedScrollingEnabled = false
            this.adapter = adapter
        })
    }
}
