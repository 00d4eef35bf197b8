/*
 * Lists the store's rating orders, with pull to refresh and an empty-state view. initViews starts
 * the first load, attaches the adapter and adds spacing. The view model answers through
 * handleAction: loading actions drive the refresh spinner, and a success action fills the adapter
 * and toggles the empty view. onStart sets the screen title on the parent each time the fragment
 * starts.
 */
package com.elmerio.features.store.rating

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.SetTitleAction
import adapters.RatingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.RatingFragmentBinding
import com.app.cardial.R
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import androidx.viewbinding.ViewBinding as BindingHolder
import javax.inject.Inject
import ratings.GetRatingsOrdersSuccess
import ratings.OrderRatingNavigator
import app.core.ViewUtils

@AndroidEntryPoint
class RatingFragment : Hilt_RatingFragment<RatingFragmentBinding, RatingViewModel>() {
    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Created once per fragment instance, so it outlives view recreation and is attached to each
     * new RecyclerView in initViews.
     */
    private val adapter = RatingAdapter()

    override val viewModel: RatingViewModel by viewModels()

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): BindingHolder {
        val binding = RatingFragmentBinding.inflate(inflater, container, false).apply {
            // The layout reads translated text from this binding variable, so it is set before the
            // binding is returned.
            this.languageWords = this@RatingFragment.languageWords
        }
        return binding
    }

    override fun onStart() {
        super.onStart()
        sendActionToParent(
            SetTitleAction(languageWords.common.titles["rating"]),
            false
        )
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Set after the base class has set up observation; the navigator holds this fragment.
        adapter.navigator = OrderRatingNavigator(this)
    }

    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                binding?.swipeRefresh?.takeIf { it != null }?.apply {
                    isRefreshing = action.isLoading
                }
            }

            is GetRatingsOrdersSuccess -> {
                val ratings = action.ratings
                // An empty list still reaches the adapter, which clears old rows, and shows the
                // empty view instead.
                adapter.setRatings(ratings, languageWords)
                binding?.emptyView?.visibility = if (ratings.isEmpty()) View.VISIBLE else View.GONE
            }

            else -> Unit
        }
    }

    override fun initViews() {
        // Runs each time the views are set up, so a recreated view loads again.
        viewModel.loadStore()
        // Here reset performs a full reload through loadStore.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.reset() }
        binding?.recyclerView?.apply {
            adapter = this@RatingFragment.adapter
            // Both values are in dp; the horizontal one is passed twice and the vertical one
            // twice.
            val spacingHorizontal = ViewUtils.dpToPx(16f)
            val spacingVertical = ViewUtils.dpToPx(8f)
            addItemDecoration(
                SpacingItemDecoration(spacingHorizontal, spacingHorizontal, spacingVertical, spacingVertical),
            )
        }
    }

}
