/*
 * Lists blog articles under category tabs. Categories arrive as BlogsSuccess from the view model's
 * init load, and each arrival rebuilds the tab layout. Article paging data arrives as
 * ArticlesSuccess or ArticlesByCategorySuccess, and both are submitted to one shared adapter, so
 * the latest submission is what is shown. setupViews wires the list, refresh and tab listener, and
 * loadData, which pull-to-refresh also calls, requests all blogs. Tab selection is handled by
 * BlogsFragmentCallback, and the category attached to each tab is stored as the tab's tag.
 */
package com.elmerio.features.store.blogs

import app.actions.AdsAction
import app.actions.LoadingAction
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import bindings.FragmentBlogsBinding
import app.blog.BlogArticleAdapter
import blogs.ArticlesByCategorySuccess
import blogs.ArticlesSuccess
import blogs.BlogsFragmentCallback
import blogs.BlogsSuccess
import app.callbacks.TabSelectRunnable
import com.app.cardial.R
import com.elmerio.features.store.blogArticle.openArticleId
import app.extensions.isNetworkAvaliable
import com.elmerio.bases.PageLifeCycleFragment
import com.elmerio.models.CustomBlogsModel.BlogCategory
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.AppData
import com.elmerio.models.appArchitecture.enums.ScreenType
import com.elmerio.views.widgets.ElmerioTextView
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.core.ViewUtils as ViewExt
import javax.inject.Inject

@AndroidEntryPoint
class BlogsFragment : Hilt_BlogsFragment<FragmentBlogsBinding, BlogsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords
    override val viewModel: BlogsViewModel by viewModels()
    /**
     * Shared by both article actions, so per-category results replace all-blog results and the
     * reverse.
     */
    val blogsAdapter = BlogArticleAdapter(false)

    @Inject
    lateinit var appData: AppData

    override fun createViewModel(): BlogsViewModel = viewModel
    override fun handleAction(action: AdsAction) {
        when (action) {

            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading

            is BlogsSuccess -> {

                // When the categories are null, the tabs are cleared below and none are added.
                val blogCategories = action.blogs.categories
                binding?.apply {
                    tabLayout?.apply {
                        // Clearing first keeps a repeated BlogsSuccess from duplicating tabs.
                        removeAllTabs()
                        // The first entry comes from the app tab bar's Blogs screen text, if that
                        // tab exists. For example, with that text and server categories [A, B],
                        // the tabs become: that text, the "all" entry, A, B.
                        val addedCategories = arrayListOf<BlogCategory>().apply {
                            appData.tabBar?.tabs
                                ?.firstOrNull { it.type == ScreenType.Blogs }
                                ?.text?.let { text ->
                                    add(BlogCategory().apply {
                                        name = text
                                    })
                                }
                        }

                        if (blogCategories != null) {

                            blogCategories.apply {
                                // Inserts the "all" category at index 0 of the received list
                                // itself, so the action's own list is modified.
                                add(
                                    0,
                                    BlogCategory().apply {
                                        // A missing "all" key leaves the name null, and the loop
                                        // below gives that category no tab.
                                        name = this@BlogsFragment.languageWords.common.elements["all"]
                                    }
                                )
                            }
                            addedCategories.addAll(blogCategories)

                            binding?.apply {
                                tabLayout?.apply {
                                    for (category in addedCategories) {
                                        // Categories without a name get no tab, so tab positions
                                        // can differ from list positions.
                                        category.name?.let { name ->
                                            val textView = ElmerioTextView(context, null).apply {
                                                id = View.generateViewId()
                                                text = name
                                                gravity = Gravity.CENTER
                                                includeFontPadding = false
                                                // The Kotlin textSize setter uses scaled pixels, so
                                                // this is 14 sp.
                                                textSize = 14F
                                                setTextColor(
                                                    appData.assistantBar?.categoryBar?.unselectedItemColor
                                                        ?: Color.WHITE
                                                )
                                                setPadding(
                                                    ViewExt.dpToPx(5f),
                                                    0,
                                                    ViewExt.dpToPx(5f),
                                                    0
                                                )
                                                ViewExt.setFontStyle(
                                                    this,
                                                    Typeface.NORMAL
                                                )
                                            }
                                            val tab = newTab()
                                            tab.customView = textView
                                            // The category object rides on the tab so the
                                            // selection listener can tell which category was
                                            // chosen.
                                            tab.tag = category
                                            addTab(tab)
                                        }
                                    }
                                    // Posting with zero delay runs the selection after the current
                                    // main-thread message, once all tabs have been added.
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        TabSelectRunnable(this, 1)
                                        , 0
                                    )
                                }
                            }
                        }
                    }
                }
            }

            is ArticlesByCategorySuccess -> {
                // The submission runs in lifecycleScope on Dispatchers.Default, so it is cancelled
                // along with the fragment's lifecycle.
                lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        blogsAdapter.submitData(action.blogs)
                    }
                }
            }

            is ArticlesSuccess -> {
                lifecycleScope.launch {
                    withContext(Dispatchers.Default) {
                        blogsAdapter.submitData(action.blogs)
                    }
                }
            }
        }
    }

    override fun setupViews() {
        binding?.apply {
            rvBlogs.adapter = blogsAdapter
            // Opening runs inside the context's isNetworkAvaliable block. A null article id falls
            // back to DEFAULT_VALUE.
            blogsAdapter.onItemClick = { article ->
                requireContext().isNetworkAvaliable {
                    openArticleId(article.id ?: DEFAULT_VALUE)
                }
            }
            rvBlogs.apply {
                val spacing = ViewExt.dpToPx(8f)
                // Added without a count check, so setupViews must run only once per view or the
                // spacing would stack.
                addItemDecoration(SpacingItemDecoration(0, 0, spacing, spacing))
                setHasFixedSize(true)
                setItemViewCacheSize(10)
            }
            // Refresh reloads all blogs whatever tab is selected.
            swipeRefresh.setOnRefreshListener { loadData() }
        }
        binding?.tabLayout?.apply {
            // Falls back to white when the app data has no category bar color.
            setSelectedTabIndicatorColor(
                appData.assistantBar?.categoryBar?.selectedItemColor ?: Color.WHITE
            )
            addOnTabSelectedListener(BlogsFragmentCallback(this@BlogsFragment))
        }
    }



    /**
     * The base loadData runs first, and then the all-blog request is launched in lifecycleScope.
     */
    override fun loadData() {
        super.loadData()
        lifecycleScope.launch {
            viewModel.loadBlogs()
        }
    }
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlogsBinding {
        // The binding gets the language words for the layout's own text lookups.
        return FragmentBlogsBinding.inflate(inflater, container, false).apply {
            languageWords = this@BlogsFragment.languageWords
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
