/*
 * Shows a paged list of blog articles for one tag id. setupViews asks the view model to load that
 * tag, and the view model answers with a BlogsByTagAction that handleAction hands to the adapter.
 * The swipe-refresh spinner is set from two places: LoadingAction and the adapter's own refresh
 * load state. Item clicks open the article, and both clicks and item binds push screen data for
 * the tapped or bound article.
 */
package com.elmerio.features.store.blogsByTag

import app.actions.AdsAction
import app.actions.LoadingAction
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import app.blog.BlogArticleAdapter
import com.elmerio.features.store.blogArticle.openArticleId
import blogsbytag.BlogsByTagAction
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentBlogsByTagBinding
import app.decoration.SpacingItemDecoration
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.extensions.dp

@AndroidEntryPoint
class BlogsByTagFragment : Hilt_BlogsByTagFragment<FragmentBlogsByTagBinding, BlogsByTagViewModel>() {
    @Inject lateinit var languageWords: LanguageWords

    /**
     * Read lazily, so arguments are only touched once the fragment is in use; a missing "id"
     * becomes an empty string and is sent to the view model as it is.
     */
    private val tagId: String by lazy { requireArguments().getString("id") ?: "" }
    private val adapter = BlogArticleAdapter(true)
    override val viewModel by viewModels<BlogsByTagViewModel>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlogsByTagBinding.inflate(inflater, container, false).also {
            it.languageWords = languageWords
        }

    override fun handleAction(action: AdsAction) {
        // Only these two action types are handled; the paging data is submitted inside
        // lifecycleScope so the call runs as a coroutine tied to the fragment.
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is BlogsByTagAction -> lifecycleScope.launch { adapter.submitData(action.blogs) }
        }
    }

    override fun setupViews() {
        viewModel.loadBlogsByTag(tagId)
        binding?.recyclerView?.apply {
            adapter = this@BlogsByTagFragment.adapter
            // The RecyclerView is captured here because inside the lambdas `this` no longer refers
            // to it; it is the view handed to pushScreenData.
            val root = this
            // A null article id is opened as an empty string.
            this@BlogsByTagFragment.adapter.onItemClick = { item ->
                openArticleId(item.id ?: "")
                pushScreenData(root, item)
            }
            // Bound items push screen data with position -1 and the article's image.
            this@BlogsByTagFragment.adapter.onItemBound = { item ->
                pushScreenData(root, item, true, -1, item.image, true)
            }
            val spacing = 8f.dp
            addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
            setHasFixedSize(true)
            setItemViewCacheSize(10)
        }
        // Pull-to-refresh repeats the load for the same tag, which produces a fresh
        // BlogsByTagAction.
        binding?.swipeRefresh?.setOnRefreshListener { viewModel.loadBlogsByTag(tagId) }
    }

    override fun observeFlows() {
        super.observeFlows()
        lifecycleScope.launch {
            // The spinner stays on for as long as the adapter's refresh state is Loading.
            adapter.loadStateFlow.collect { loadStates ->
                binding?.swipeRefresh?.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }
    }
}
