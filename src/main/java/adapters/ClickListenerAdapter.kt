/*
 * Wish-list adapter: submitList reduces favourite entries to their products and redraws the whole
 * list, and each bind wires one card's actions to the adapter's callbacks before filling the card
 * with its product.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productdetails.adapter.ProductCellViewHolder
import com.elmerio.models.Product
import talbebex.ProductCardView

/** Product cards of the wish list; every card action goes to one of the click callbacks. */
class ClickListenerAdapter : RecyclerView.Adapter<ProductCellViewHolder>() {

    /**
     * collection returns this same list, not a copy, so what it shows changes with the next
     * submitList.
     */
    private val items = ArrayList<Product>()

    /** The products shown. */
    val collection: List<Product> get() = items

    /** Card tap, with the product. */
    var onItemClick: ((Any?) -> Any?)? = null

    /** Notify-me tap, with the product id and its notify options. */
    var onAvailabilityClick: ((Long, Product.AvailabilityNotify) -> Unit)? = null

    /** Like tap, with the product id and whether it is to be added to favourites. */
    var onImageClick: ((Any?, Any?) -> Unit)? = null

    /** Add-to-cart tap, with the product id and its type. */
    var onFavoriteClick: ((Any?, Any?) -> Unit)? = null

    /** Shows the products of the given wish-list entries; entries without a product are skipped. */
    fun submitList(favorites: List<Product.Favorite>?) {
        items.clear()
        // Null favourites leave the list empty; entries with a null product are dropped, so
        // positions count products, not entries.
        favorites?.mapNotNullTo(items) { it.product }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long = items[position].id

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductCellViewHolder(ProductCardView(parent.context, useLegacy = false))

    override fun onBindViewHolder(holder: ProductCellViewHolder, position: Int) {
        val product = items[position]
        val card = holder.itemView as ProductCardView
        // Wrapped, so onItemClick is read at tap time; the like and add-to-cart callbacks below
        // are copied at bind time and reach a card only when it is bound again.
        card.argOnImageClick = { onItemClick?.invoke(it) }
        card.argOnBtnLikeClick = onImageClick
        card.argOnAddToCartClick = onFavoriteClick
        // A notify-me tap with null options is dropped instead of forwarded.
        card.argOnNotifyMeClick = { id, notify -> notify?.let { onAvailabilityClick?.invoke(id, it) } }
        card.setData(product)
        card.setOnClickListener { onItemClick?.invoke(product) }
    }
}
