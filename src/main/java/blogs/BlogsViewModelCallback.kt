/*
 * Turns loaded results into success events for the view model: kinds 0 and 1 take paging data that
 * dispatch wraps by kind, and any other kind unwraps a ResponseModel's data.
 */
package blogs

import androidx.paging.PagingData
import com.elmerio.features.store.blogs.BlogsViewModel
import com.elmerio.models.BlogArticle
import com.elmerio.models.CustomBlogsModel
import com.elmerio.models.ResponseModel

/**
 * Passes loaded articles and blogs to the view model as states.
 */
class BlogsViewModelCallback(val viewModel: BlogsViewModel, val kind: Int): (Any?) -> Unit {
  override operator fun invoke(model: Any?) {
    when (kind) {
      0 -> dispatch(model as PagingData<BlogArticle>)
      1 -> dispatch(model as PagingData<BlogArticle>)
      else -> ((model as ResponseModel<*>).data as CustomBlogsModel?)?.run {
        viewModel.dispatchDelegate(BlogsSuccess(this))
      }
    }
  }

  fun dispatch(blogs: PagingData<BlogArticle>) {
    // Any kind except 0 yields the category event.
    when (kind) {
      0 -> viewModel.dispatchDelegate(ArticlesSuccess(blogs))
      else -> viewModel.dispatchDelegate(ArticlesByCategorySuccess(blogs))
    }
  }
}
