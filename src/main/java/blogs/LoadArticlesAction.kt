package blogs

import com.elmerio.features.store.blogs.BlogsFragment

/**
 * Submits the loaded articles to the fragment's adapter.
 */
class LoadArticlesAction(val fragment: BlogsFragment, val action: ArticlesSuccess) {
  /**
   * submitData suspends until the adapter has taken this paging stream.
   */
  suspend operator fun invoke() = action.blogs.run {
    fragment.blogsAdapter.submitData(this)
  }
}
