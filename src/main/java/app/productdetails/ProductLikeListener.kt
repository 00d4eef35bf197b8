package app.productdetails

import com.elmerio.models.ProductDetails
import com.like.LikeButton
import com.like.OnLikeListener

/**
 * Like button of the product header: kind 0 serves the new design's holder, any other kind the
 * default design's. The product's id and its new liked state reach the holder's onInfoAction (as ProductDetailsCallbacks
 * kind 0 takes them).
 */
class ProductLikeListener(
    private val holder: Any,
    private val product: ProductDetails,
    private val button: LikeButton,
    private val kind: Int
) : OnLikeListener {
    override fun liked(likeButton: LikeButton) = dispatch(true)

    override fun unLiked(likeButton: LikeButton) = dispatch(false)

    private fun dispatch(liked: Boolean) {
        when (kind) {
            0 -> (holder as ProductDetailsViewHolder).onInfoAction?.invoke(product.id, liked)
            else -> (holder as ProductDetailsViewHolder2).onInfoAction?.invoke(product.id, liked)
        }
    }
}

typealias LikeClickListener = ProductLikeListener
