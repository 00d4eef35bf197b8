package app.wishlist

import com.elmerio.features.store.wishList.WishListViewModel
import com.elmerio.models.Product
import com.elmerio.models.ResponseListModel

/**
 * Wraps the loaded list (empty when `data` is null) in [GetWishProductsList] and dispatches it
 * to the view model.
 */
class WishListLoadHandler(
    private val viewModel: WishListViewModel,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        viewModel.dispatchDelegate(
            GetWishProductsList(
                (p1 as ResponseListModel<Product.Favorite>).data ?: arrayListOf(),
            ),
        )
    }
}
