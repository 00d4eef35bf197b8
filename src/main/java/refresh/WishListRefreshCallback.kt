/*
 * Turns a pull-to-refresh on the wish list into a new fetch. Only the fragment is kept, and each
 * pull calls fetchWishlist(true) on its view model.
 */
package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentWishListBinding
import com.elmerio.features.store.wishList.WishListFragment

/** Pull-to-refresh of the wish list: fetches it again as a swipe refresh. */
class WishListRefreshCallback(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    private val fragment: WishListFragment,
    @Suppress("UNUSED_PARAMETER") binding: FragmentWishListBinding,
) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        fragment.viewModel.fetchWishlist(true)
    }
}
