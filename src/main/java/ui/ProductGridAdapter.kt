/*
 * Shows products as cards in a grid, with items filled directly by callers and no delayed update.
 * Each bind re-attaches the like, add-to-cart and notify-me callbacks. Image and card clicks reach
 * itemClickListener with the bound product.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Product
import app.core.ViewUtils
import talbebex.ProductCardView

class ProductGridAdapter : RecyclerView.Adapter<ProductGridHolder>() {
    private val handler: Handler = Handler(Looper.getMainLooper())

    val items: ArrayList<Product> = ArrayList()

    var itemClickListener: ((Product) -> Unit)? = null

    var addToCartListener: Function2<Product, Any, Unit>? = null

    var likeListener: Function2<Product, Any, Unit>? = null

    var notifyMeListener: Function2<Product, Any, Unit>? = null

    var imageClickListener: ((Product) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val item: Product = items[position]
        return item.id.hashCode().toLong()
    }

    /**
     * Callers that change items must notify the adapter themselves, because binding reads
     * items[position] and throws if the list shrank without notice.
     */
    override fun onBindViewHolder(holder: ProductGridHolder, position: Int) {
        val item: Product = items[position]
        val view: ProductCardView = holder.view
        holder.view.setArgOnBtnLikeClick(likeListener)
        view.setArgOnAddToCartClick(addToCartListener)
        view.setArgOnNotifyMeClick(notifyMeListener)
        view.setArgOnImageClick(ProductGridClickListener(this@ProductGridAdapter, item, 0))
        view.setData(item)
        ViewUtils.setClickListener(view, ProductGridClickListener(this@ProductGridAdapter, item, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGridHolder {
        // Cards are built with false, where the carousel adapter passes true.
        val result: ProductCardView = ProductCardView(parent.context, false)
        return ProductGridHolder(result)
    }
}
