package app.orders.ui2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.actions.AdsAction
import com.elmerio.models.OrderProduct

/** The products of an order, one [OrderDetailsView] each. */
class OrderProductsAdapter : RecyclerView.Adapter<OrderProductsAdapter.ProductHolder>() {

    private val items = ArrayList<OrderProduct>()

    var listener: Any? = null
    var onItemClick: ((AdsAction) -> Unit)? = null
    var urlToWebView: ((String) -> Unit)? = null

    class ProductHolder(val view: OrderDetailsView) : RecyclerView.ViewHolder(view)

    fun newItems(list: List<OrderProduct>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].id ?: position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder =
        ProductHolder(OrderDetailsView(parent.context))

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.view.onDownloadFileClicked = urlToWebView
        holder.view.setOrderDetailsData(items[position])
    }
}
