/*
 * Lays out a group of products, optionally interleaved with separator entries. setData rebuilds
 * the item list and stores the compact and separator flags. getItemViewType sends even positions,
 * or every position when separators are off, to product cells and odd positions to plus-view
 * separators. Binding fills product cells with the compact flag and click callback and leaves
 * separator cells as created.
 */
package app.productdetails.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productgroup.ProductGroupCellView
import app.productgroup.ProductGroupPlusView
import com.elmerio.models.Product

class ProductGroupAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var compact = false
    private var noSeparators = false

    private val items = ArrayList<Product>()

    var onProductClick : ((Product) -> Unit)? = null

    fun setData(newList: ArrayList<Product>, isCompact: Boolean, noSep: Boolean) {
        items.clear()
        if (!noSep){
            // A placeholder product with id -1 is placed after each product as a separator
            val withSeparators = ArrayList<Product>().apply {
                newList.forEach {
                    add(it)
                    add(Product(-1))
                }
            }
            
            // Example: [A, B] becomes [A, -1, B, -1] and then [A, -1, B], so products sit at even
            // positions and separators at odd ones; an empty list stays empty.
            if (withSeparators.lastOrNull()?.id == -1L)
                withSeparators.removeLast()

            items.addAll(withSeparators)
        }else{
            items.addAll(newList)
        }

        // These must be set before notifyDataSetChanged, because getItemViewType reads
        // noSeparators during the redraw.
        compact = isCompact
        noSeparators = noSep

        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long {
        return items[position].id.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // when(true) takes the first branch whose condition is true, so noSeparators overrides the
        // position check.
        return when(true){
            noSeparators -> 1
            (position % 2 == 0) -> 1
            else -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // The cell view receives the separator flag only when it is created, not on each bind.
            1 -> ProductGroupViewHolder(ProductGroupCellView(parent.context, noSeparators))
            2 -> ProductGroupViewHolder(ProductGroupPlusView(parent.context))
            else -> SimpleViewHolder(View(parent.context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        items[position].let { model ->
            when(holder.itemViewType) {
                1 -> (holder.itemView as ProductGroupCellView).let {
                    it.bind(model, compact)
                    // The click callback is reassigned on each bind, so recycled cells report to
                    // the current onProductClick.
                    it.argProductClick = onProductClick
                }

                2 -> {
                    val plusCell = holder.itemView as ProductGroupPlusView
                }
                else -> Unit
            }
        }
    }
}
