/*
 * Shows one blog article. On view setup it asks the view model to load the article whose id is in
 * the fragment arguments, and the results come back as actions through handleAction. A success
 * action fills the header, the HTML description, a horizontal row of related articles and a
 * wrapping row of tags. A loading action drives the refresh spinner, and a share action shares the
 * last loaded URL. Pull-to-refresh repeats the same load, so the display methods can run many
 * times on one view and must not stack item decorations.
 */
package com.elmerio.features.store.blogArticle

import app.actions.AdsAction
import app.actions.LoadingAction
import app.actions.VisibilityAction
import app.analytics.AnalyticsLogger
import android.graphics.Typeface
import android.os.Bundle
import androidx.core.os.bundleOf
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import bindings.FragmentBlogArticleBinding
import blog.BlogArticleClickLambda
import blog.BlogArticleResultListener
import blog.GetArticleByIdSuccess
import blog.OnShareArticle
import com.app.cardial.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elmerio.bases.BaseFragment
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.PageLifeCycleFragment
import com.elmerio.models.ArticleModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.BlogTag
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import app.decoration.SpacingItemDecoration
import app.core.ViewUtils
import app.adapters.MixedListAdapter
import app.core.ViewUtils as ViewExt
import app.translation.TranslationHelper as WordsLookup
import java.util.ArrayList
import javax.inject.Inject

/**
 * A simple [androidx.fragment.app.Fragment] subclass.
 */
@AndroidEntryPoint
class BlogArticleFragment :
    Hilt_BlogArticleFragment<FragmentBlogArticleBinding, BlogArticleViewModel>() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes;
     * createViewModel hands the same instance to the base class.
     */
    override val viewModel: BlogArticleViewModel by viewModels()
    /**
     * Set only in displayArticle, so it stays null until the first successful load, and a share
     * action before then shares nothing.
     */
    private var articleUrl: String? = null

    @Inject
    lateinit var languageWords: LanguageWords
    /**
     * Both adapters are created with the fragment and reused on every refresh, so replaceItems
     * swaps their contents instead of building new adapters.
     */
    private val tagsAdapter = MixedListAdapter(0)
    private val relatedAdapter = MixedListAdapter(3).apply {
        setHasStableIds(true)
    }
    /**
     * Read from the arguments on first use in setupViews. A missing id becomes an empty string,
     * which is still passed to loadArticle.
     */
    val articleId by lazy { getStringArgument() }

    override fun createViewModel(): BaseViewModel = viewModel

    /**
     * Actions not matched here fall through the when without effect.
     */
    override fun handleAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> binding?.swipeRefresh?.isRefreshing = action.isLoading
            is GetArticleByIdSuccess -> displayArticle(action.blogs)
            is OnShareArticle -> {
                // The event is logged on every share action, even when no article URL has been
                // loaded yet.
                AnalyticsLogger.logEvent("share_article")
                articleUrl?.let { url ->
                    context?.let { ctx ->
                        ViewUtils.share(ctx, url, WordsLookup.word(languageWords, "share") as String?)
                    }
                }
            }
        }
    }

    /**
     * Runs on every successful load, including refreshes, so each step overwrites what the
     * previous article set.
     */
    private fun displayArticle(article: ArticleModel) {
        articleUrl = article.url

        binding?.apply {
            tvArticleName.text = article.name
            tvAuthorName.title = article.author
            tvArticleDate.title = article.createdAt
            // The image, author and date views are set before being made visible, so they never
            // show stale placeholders once shown.
            ViewExt.loadImage(ivArticleImage, article.image)

            // Single visibility update
            listOf(tvAuthorName, tvArticleDate, ivArticleImage, separatorLine).forEach {
                it.visibility = View.VISIBLE
            }

            // A null description leaves the web view showing whatever it last loaded.
            article.description?.let { desc ->
                ViewExt.loadHtml(webViewDescription, desc, ViewUtils.currentLanguage())
            }
        }

        // Handle related and tags separately
        if (article.related.isNotEmpty()) displayRelated(article.related)
        // An empty related or tag list skips its display step, so those views keep their previous
        // content or their layout defaults.
        if (article.tags.isNotEmpty()) displayTags(article.tags)
    }

    /**
     * The section title and separator are restyled with the theme color on each call, which is
     * cheap and keeps them consistent after a theme lookup changes.
     */
    private fun displayRelated(related: ArrayList<BlogArticle>) {
        binding?.apply {
            tvSectionTitle.apply {
                ViewExt.setFontStyle(this, Typeface.BOLD)
                setTextColor(ViewExt.themeColor())
                // A missing "related" key in the language map leaves the title text null.
                text = languageWords.pages.blogArticles["related"]
            }
            separatorLine.setBackgroundColor(ViewExt.themeColor())

            // The decoration is added only once, so refreshing an article with related items
            // keeps the spacing steady.
            rvRelated.apply {
                // The adapter and a new horizontal layout manager are assigned on each refresh;
                // only the decoration is guarded.
                adapter = relatedAdapter
                layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

                // Calculate spacing once
                val spaceVertical = ViewExt.dpToPx(8f)
                // For example, with 8 dp vertical and 4 dp horizontal, the horizontal value fills
                // the first two arguments and the vertical value the last two.
                val spaceHorizontal = ViewExt.dpToPx(4f)
                // The count check keeps a second refresh from adding another decoration, which
                // would double the gaps.
                if (itemDecorationCount == 0) addItemDecoration(
                    SpacingItemDecoration(
                        spaceHorizontal,
                        spaceHorizontal,
                        spaceVertical,
                        spaceVertical
                    )
                )

                // Performance optimizations
                setHasFixedSize(true)
                // Keeps up to 10 off-screen rows attached before they are recycled, on top of the
                // fixed-size hint above.
                setItemViewCacheSize(10)
            }

            relatedAdapter.apply {
                // The click lambda is set again on every refresh and replaces the previous one.
                onItemClick = { v, content, adapterPosition ->
                    onArticleClick(v, content, adapterPosition)
                }
                replaceItems(related)
            }
        }
    }

    /**
     * Shows the tag list and makes it visible only when there is at least one tag.
     */
    private fun displayTags(tags: ArrayList<BlogTag>) {
        binding?.rvTags?.apply {
            // As with the related list, this decoration is added only once, not on every refresh
            // that has tags.
            if (itemDecorationCount == 0) addItemDecoration(
                SpacingItemDecoration(
                    spacing = ViewExt.dpToPx(4f)
                )
            )
            adapter = tagsAdapter
            // The flexbox layout lays tags out in a row and wraps them onto new lines when the
            // width runs out.
            layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                flexWrap = FlexWrap.WRAP
            }
            visibility = View.VISIBLE
        }

        tagsAdapter.apply {
            // The bound reference routes each tag click to onTagClick.
            setClickListener(listener = ::onTagClick)
            replaceItems(tags)
        }
    }

    /**
     * The hide action goes to the parent before super, while this fragment's view still exists.
     */
    override fun onDestroyView() {
        sendActionToParent(VisibilityAction(false), false)
        super.onDestroyView()
    }

    /**
     * Runs on every start, including a return from the background, and sends the show action 500
     * ms later on the main thread.
     */
    override fun onStart() {
        super.onStart()
        Handler(Looper.getMainLooper()).postDelayed({
            sendActionToParent(VisibilityAction(true), false)
        }, 500L)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is registered with the parent fragment's fragment manager under the key
        // "child_cation". Passing this fragment as lifecycle owner ties delivery to its lifecycle.
        // Without a parent fragment, nothing is registered.
        parentFragment?.parentFragmentManager?.setFragmentResultListener(
            "child_cation",
            this,
            BlogArticleResultListener(this)
        )
    }

    /**
     * The first load and every pull-to-refresh call the same loadArticle with the same id.
     */
    override fun setupViews() {
        viewModel.loadArticle(articleId)
        binding?.swipeRefresh?.setOnRefreshListener {
            viewModel.loadArticle(articleId)
        }
    }

    /**
     * Only clicks on the card container open an article; clicks on other views in the row are
     * ignored. A null id falls back to DEFAULT_VALUE.
     */
    private fun onArticleClick(v: View, item: BlogArticle, position: Int) {
        if (v.id == R.id.card_container) {
            openArticleId(item.id ?: DEFAULT_VALUE)
        }
    }

    private fun onTagClick(v: View, tag: BlogTag, position: Int) {
        BlogArticleClickLambda(this, 1).invoke(tag)

    }

    /**
     * requireArguments throws if the fragment was created without an arguments bundle.
     */
    private fun getStringArgument(): String = requireArguments().getString(ARG_ID) ?: ""

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * The same key is written by argumentsOf and read by getStringArgument.
         */
        private const val ARG_ID = "id"

        /** The name is the screen title ("arg_title", read by [BaseFragment.onStart]). */
        fun argumentsOf(name: String, id: Any): Bundle =
            bundleOf("arg_title" to name, ARG_ID to id.toString())
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view itself.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentBlogArticleBinding.inflate(inflater, container, false)
}

/** Opens the blog article [articleId] through the global action. */
fun BaseFragment<*, *>.openArticleId(articleId: Any) =
    navigateTo(R.id.action_global_blogArticleFragment, BlogArticleFragment.argumentsOf("", articleId))
