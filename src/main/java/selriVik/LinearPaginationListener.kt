/*
 * Drives paging of a category's product list from scrolling. The listener reacts only to downward
 * scrolls. Once the last visible row is near the end, it calls loadNextPage, which advances the
 * view model's page number and reloads with the fragment's current filters.
 */
package selriVik

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/** Loads the next page of the product list when the linear list nears its end. */
class LinearPaginationListener(
    @JvmField val layoutManager: LinearLayoutManager,
    @JvmField val fragment: ProductsCategoryFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0) return
        // With 40 items and PAGE_THRESHOLD 5, paging starts once position 35 is visible.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - PAGE_THRESHOLD) {
            fragment.loadNextPage()
        }
    }

    companion object {
        const val PAGE_THRESHOLD = 5
    }
}

/** Asks for the page after the current one, unless a page is loading or this was the last. */
internal fun ProductsCategoryFragment.loadNextPage() {
    val model = viewModel
    if (model.isLoading || model.pagination.next == null) return
    model.pagination.currentPage += 1
    model.loadProducts(showAllType, itemId, searchKeyword, tagId, sortBy)
}
