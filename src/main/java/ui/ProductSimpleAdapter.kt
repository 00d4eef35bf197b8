/*
 * Lists products as ProductSimpleView rows, filled directly through items with no delayed update.
 * Each bind re-attaches the like, add-to-cart and notify-me callbacks. Image and row clicks reach
 * itemClickListener with the bound product, and the listener is read only when the click happens.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Product
import app.core.ViewUtils
import talbebex.ProductSimpleView

class ProductSimpleAdapter : RecyclerView.Adapter<ProductSimpleHolder>() {
    private val handler: Handler = Handler(Looper.getMainLooper())

    val items: ArrayList<Product> = ArrayList()

    var itemClickListener: ((Product) -> Unit)? = null

    var addToCartListener: Function2<Product, Any, Unit>? = null

    var likeListener: Function2<Product, Any, Unit>? = null

    var notifyMeListener: Function2<Product, Any, Unit>? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val item: Product = items[position]
        return item.id.hashCode().toLong()
    }

    /**
     * Every callback is set again on each bind, null ones included, rather than once at creation,
     * because rows are recycled.
     */
    override fun onBindViewHolder(holder: ProductSimpleHolder, position: Int) {
        val item: Product = items[position]
        val view: ProductSimpleView = holder.view
        holder.view.setArgOnBtnLikeClick(likeListener)
        view.setArgOnAddToCartClick(addToCartListener)
        view.setArgOnNotifyMeClick(notifyMeListener)
        view.setArgOnImageClick(ProductSimpleClickListener(this@ProductSimpleAdapter, item, 0))
        view.setData(item)
        ViewUtils.setClickListener(view, ProductSimpleClickListener(this@ProductSimpleAdapter, item, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSimpleHolder {
        // Rows need only the context, unlike the card views built by the grid and carousel
        // adapters.
        val result: ProductSimpleView = ProductSimpleView(parent.context)
        return ProductSimpleHolder(result)
    }
}
