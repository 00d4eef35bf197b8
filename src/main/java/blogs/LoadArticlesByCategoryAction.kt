package blogs

import com.elmerio.features.store.blogs.BlogsFragment

/**
 * Submits the articles loaded by category to the fragment's adapter.
 */
class LoadArticlesByCategoryAction(val fragment: BlogsFragment, val action: ArticlesByCategorySuccess) {
  /**
   * Suspends while the adapter consumes the paging data, as in LoadArticlesAction.
   */
  suspend operator fun invoke() = action.blogs.run {
    fragment.blogsAdapter.submitData(this)
  }
}
