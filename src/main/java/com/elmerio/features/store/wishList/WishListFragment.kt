/*
 * Shows the signed-in user's wishlist products in a staggered grid, with an empty-state view for
 * signed-out users and for empty lists. onFirstViewCreated fetches the list, listens for the
 * "wishlist_changed" result and wires the list, login button and pull-to-refresh. Fetches run in
 * WishListViewModel and come back to onAction: GetWishProductsList fills the adapter and updates
 * the empty state, and LoadingAction drives the refresh spinner. onResume reloads the words and
 * fetches again only while the adapter is empty. onStart sends the tab title to the parent.
 */
package com.elmerio.features.store.wishList

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import adapters.ClickListenerAdapter
import app.analytics.AnalyticsLogger
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ratings.MultiActionLambda
import app.callbacks.ScreenClickListener as FragmentClickListener
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentWishListBinding
import app.decoration.SpacingItemDecoration
import app.core.ViewUtils as DimenUtils
import javax.inject.Inject
import app.translation.TranslationHelper
import app.prefs.LanguageWordsPreferences
import app.prefs.SessionStore
import refresh.WishListRefreshCallback
import app.core.ViewUtils
import app.wishlist.GetWishProductsList
import app.wishlist.WishListAvailabilityHandler
import app.wishlist.WishListToggleHandler

@AndroidEntryPoint
class WishListFragment :
    Hilt_WishListFragment<FragmentWishListBinding, WishListViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var appData: AppData

    @Inject
    lateinit var userShared: SessionStore

    override val viewModel by viewModels<WishListViewModel>()
    /**
     * The adapter is a fragment field, so it and its list outlive view recreation. Stable ids are
     * turned on here, before any RecyclerView attaches it, because they cannot be changed once an
     * observer is registered.
     */
    private val wishListAdapter = ClickListenerAdapter().apply { setHasStableIds(true) }

    override fun observeViewModel() {

        super.observeViewModel()

        wishListAdapter.apply {
            // Handlers are assigned on the shared adapter each time observeViewModel runs,
            // replacing the earlier ones. The image and favorite clicks both use
            // WishListToggleHandler with different first arguments.
            onItemClick = MultiActionLambda(this@WishListFragment, 4)

            onAvailabilityClick = WishListAvailabilityHandler(this@WishListFragment)

            onImageClick = WishListToggleHandler(0, this@WishListFragment)
            onFavoriteClick = WishListToggleHandler(1, this@WishListFragment)

        }


    }


    override fun onAction(action: AdsAction) {

        when (action) {
            is LoadingAction -> {
                // The spinner follows every load, including the initial and resume fetches, not
                // only swipes.
                binding?.swipeToRefresh?.isRefreshing = action.isLoading
            }

            is GetWishProductsList -> {

                // The empty state is checked against the same list the adapter just received.
                wishListAdapter.submitList(action.products)
                updateEmptyState(action.products)

            }

            else -> {}
        }
    }

    /**
     * A signed-out user always sees the empty view with the login button, whatever the list holds.
     * For a signed-in user, an empty list shows the placeholder text without the login button. A
     * null or non-empty list hides the view.
     */
    private fun updateEmptyState(products: ArrayList<*>?) {

        if (!userShared.isLoggedIn()) {
            binding?.apply {

                favoriteEmptyView.isVisible = true
                btnLogin.isVisible = true
                // 60577 is the font-icon code point of the empty wishlist icon
                favoriteEmptyView.setIcon(ViewUtils.fontIcon(60577))
                favoriteEmptyView.setTextTitle(
                    TranslationHelper.get(languageWords, "wishlist_empty_state_message_auth_user") as String
                )
            }
        } else {
            // A null list gives false here, so passing null for a signed-in user hides the empty
            // view.
            when (products?.isEmpty() == true) {
                true ->
                    binding?.apply {
                        favoriteEmptyView.isVisible = true
                        btnLogin.isVisible = false
                        favoriteEmptyView.setIcon(ViewUtils.fontIcon(60577))
                        favoriteEmptyView.setTextTitle(
                            TranslationHelper.get(languageWords, "wishlist_placeholder") as String
                        )
                    }

                else ->
                    binding?.apply {
                        favoriteEmptyView.isVisible = false
                        btnLogin.isVisible = false
                    }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The tab is made with the store host, maybe before the store's words loaded: its texts take them as they are now.
        languageWords = LanguageWordsPreferences(requireContext()).languageWords
        binding?.language = languageWords
        AnalyticsLogger.logScreenView(
            "FavoritesListFragment",
            "\u0627\u0644\u0627\u0645\u0646\u064a\u0627\u062a"
        )

        // With a filled adapter and a signed-in user, resuming does not fetch; later changes
        // arrive through the "wishlist_changed" listener.
        val isEmpty = wishListAdapter.collection.isEmpty()
        if (userShared.isLoggedIn() && isEmpty) {
            viewModel.fetchWishlist(false)
        }
        // With null, a signed-out user sees the login prompt and a signed-in user's empty view
        // stays hidden until GetWishProductsList arrives.
        updateEmptyState(null)
    }


    override fun onStart() {
        super.onStart()
        // Falls back to the default tabs when the configured tab bar is empty
        val tabs =
            appData.tabBar?.tabs?.let { if (it.isEmpty()) languageWords.mobileApp.tabs else it }
        // If tabBar or its tabs list is null, tabs is null and the title becomes an empty string;
        // the same happens when no tab has type Wishlist.
        val title = tabs?.find { it.type == ScreenType.Wishlist }?.text ?: ""
        sendActionToParent(SetTitleAction(title), false)
    }

    override fun onFirstViewCreated() {
        updateEmptyState(null)
        // Signed-out users never fetch here; updateEmptyState above has already shown them the
        // login prompt.
        if (userShared.isLoggedIn()) {
            viewModel.fetchWishlist(false)
        }
        // A product liked or taken out anywhere (here too) changes the list: the store's is fetched again.
        parentFragment?.parentFragmentManager?.setFragmentResultListener("wishlist_changed", this) { _, _ -> viewModel.fetchWishlist(true) }

        binding?.apply {

            btnLogin.setOnClickListener(FragmentClickListener(this@WishListFragment, 1))
            swipeToRefresh.setOnRefreshListener(WishListRefreshCallback(15, this@WishListFragment, this))
            rvProducts.apply {

                // Item changes never resize the RecyclerView itself, and up to 20 off-screen item
                // views are kept for reuse.
                setHasFixedSize(true)
                setItemViewCacheSize(20)
                adapter = wishListAdapter
                // The 4 dp gap is converted to pixels for the decoration.
                addItemDecoration(SpacingItemDecoration(DimenUtils.dpToPx(4f)))
                // Tablets get 3 columns; everything else gets 2.
                layoutManager =
                    StaggeredGridLayoutManager(
                        if (ViewUtils.isTablet(context)) 3 else 2,
                        StaggeredGridLayoutManager.VERTICAL
                    )
            }
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWishListBinding {
        // These are the words at view creation; onResume replaces them with freshly loaded ones.
        return FragmentWishListBinding.inflate(inflater, container, false).also { binding ->
            binding.language = languageWords

        }
    }
}
