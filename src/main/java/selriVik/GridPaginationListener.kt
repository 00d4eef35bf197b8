/*
 * Asks the fragment for the next page while scrolling down near the grid's end. It fires on every
 * such scroll event, not once per page.
 */
package selriVik

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment

/** Loads the next page of the product grid when the grid nears its end. */
class GridPaginationListener(
    @JvmField val layoutManager: StaggeredGridLayoutManager,
    @JvmField val fragment: ProductsCategoryFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Upward scrolls and scrolls with no vertical movement never load.
        if (dy <= 0) return
        // There is one position per span, and the largest counts, e.g. [17, 18] gives 18.
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        if (lastVisible >= layoutManager.itemCount - LinearPaginationListener.PAGE_THRESHOLD) {
            fragment.loadNextPage()
        }
    }
}
