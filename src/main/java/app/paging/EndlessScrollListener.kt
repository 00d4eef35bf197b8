/*
 * Requests the next page while scrolling down: onScrolled skips upward or idle motion and any time
 * the subclass reports loading or last page, then compares the furthest visible position across
 * all spans with the item count.
 */
package app.paging

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/** Asks for the next page when the last visible item is within [threshold] of the end. */
abstract class EndlessScrollListener @JvmOverloads constructor(
    private val layoutManager: StaggeredGridLayoutManager,
    private val threshold: Int = 5
) : RecyclerView.OnScrollListener() {

    abstract fun isLastPage(): Boolean

    abstract fun isLoading(): Boolean

    abstract fun loadNextPage()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy <= 0 || isLoading() || isLastPage()) return
        // One position per span comes back, and the largest counts; an empty array returns without
        // loading.
        val lastVisible = layoutManager.findLastVisibleItemPositions(null).maxOrNull() ?: return
        // Example: with 40 items and threshold 5, loadNextPage runs once position 35 or later is
        // visible.
        if (lastVisible >= layoutManager.itemCount - threshold) loadNextPage()
    }
}
