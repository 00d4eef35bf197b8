/*
 * One callback type whose invoke behaviour is chosen by kind: kind 0 shows either the loading view
 * or the content view from a Boolean, kind 1 hands paging load states to the fragment, and any
 * other kind opens an article. The same class also listens to the category tabs and reloads
 * articles for the selected one.
 */
package blogs

import androidx.core.view.isVisible
import androidx.paging.CombinedLoadStates
import bindings.FragmentBlogsBinding
import com.elmerio.models.CustomBlogsModel.BlogCategory
import com.google.android.material.tabs.TabLayout
import com.app.cardial.R
import com.elmerio.features.store.blogArticle.BlogArticleFragment
import com.elmerio.features.store.blogs.BlogsFragment
import com.elmerio.models.BlogArticle

/**
 * Handles the loading flag, the load states and article clicks of the blogs screen.
 */
class BlogsFragmentCallback(val fragment: BlogsFragment, val kind: Int = -1): (Any?) -> Unit,
  TabLayout.OnTabSelectedListener {
  override operator fun invoke(model: Any?) {
    when (kind) {
      // The model must match the kind, or the cast throws ClassCastException.
      0 -> (model as Boolean).let { isLoading ->
        (fragment.binding as FragmentBlogsBinding?)?.run {
          loadingView.isVisible = isLoading
          contentView.isVisible = !isLoading
        }
      }
      1 -> (model as CombinedLoadStates).run {
        // The new kind-0 instance passed here toggles the loading and content views when it is
        // invoked with a Boolean.
        fragment.handleLoadState(refresh, append, fragment.blogsAdapter.itemCount, BlogsFragmentCallback(fragment, 0))
      }
      else -> (model as BlogArticle).run {
        // A null name or id is passed on as an empty string.
        fragment.navigateTo(R.id.action_global_blogArticleFragment,
            BlogArticleFragment.argumentsOf(name ?: "", id ?: ""))
      }
    }
  }

  /** A category tab loads its articles; a tab without a category id (the first ones) loads all. */
  override fun onTabSelected(tab: TabLayout.Tab) {
    val categoryId = (tab.tag as? BlogCategory)?.id
    if (categoryId == null) fragment.viewModel.loadBlogs() else fragment.viewModel.loadBlogsByCategory(categoryId)
  }

  override fun onTabUnselected(tab: TabLayout.Tab) {}

  override fun onTabReselected(tab: TabLayout.Tab) {}
}
