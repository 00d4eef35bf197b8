/*
 * Shows a row of product cards whose contents are replaced through updateItems, which clears at
 * once and refills after a delay on the main thread. Each bind re-attaches the like, add-to-cart
 * and notify-me callbacks. Both image and card clicks reach itemClickListener with the bound
 * product.
 */
package ui

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.Product
import app.core.ViewUtils
import talbebex.ProductCardView

class ProductCarouselAdapter : RecyclerView.Adapter<ProductCarouselHolder>() {
    /**
     * Bound to the main looper, so the delayed refill and its notifyDataSetChanged run on the UI
     * thread.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())

    val items: ArrayList<Product> = ArrayList()

    var itemClickListener: ((Product) -> Unit)? = null

    var addToCartListener: Function2<Product, Any, Unit>? = null

    var likeListener: Function2<Product, Any, Unit>? = null

    var notifyMeListener: Function2<Product, Any, Unit>? = null

    var imageClickListener: ((Product) -> Unit)? = null

    fun updateItems(newList: ArrayList<Product>) {
        // The list is emptied at once and the change is announced, so the view shows no rows
        // until the delayed refill runs.
        items.clear()
        notifyDataSetChanged()
        // Calling this again within 500 ms drops the pending refill, so only the latest list is added.
        val runnable: Runnable = Runnable {
            items.addAll(newList)
            notifyDataSetChanged()
        }
        // removeCallbacksAndMessages(null) clears every pending post on this handler, and refills
        // are the only thing ever posted to it.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(runnable, 500L)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        val item: Product = items[position]
        return item.id.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: ProductCarouselHolder, position: Int) {
        val item: Product = items[position]
        val view: ProductCardView = holder.view
        // Callbacks are set again on every bind, null ones included, because a recycled card
        // otherwise keeps what the previous product attached.
        holder.view.setArgOnAddToCartClick(addToCartListener)
        view.setArgOnBtnLikeClick(likeListener)
        view.setArgOnNotifyMeClick(notifyMeListener)
        view.setArgOnImageClick(ProductCarouselClickListener(this@ProductCarouselAdapter, item, 0))
        view.setData(item)
        ViewUtils.setClickListener(view, ProductCarouselClickListener(this@ProductCarouselAdapter, item, 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCarouselHolder {
        // Cards here are built with true, where the grid adapter passes false.
        val result: ProductCardView = ProductCardView(parent.context, true)
        return ProductCarouselHolder(result)
    }
}
