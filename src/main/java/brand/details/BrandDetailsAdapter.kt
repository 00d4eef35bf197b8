/*
 * Shows a brand's details as one list, with a brand header in the first row and a product card for
 * each product after it. Products are paged in through updateList. The brand and the click
 * callbacks are public fields that are handed to each card when it is bound. Because of the
 * header, each row position is one more than its index in products.
 */
package brand.details

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.EmptyViewHolder
import brand.BrandInfoView
import com.elmerio.models.Brand
import com.elmerio.models.Product
import talbebex.ProductCardView as ProductCell

class BrandDetailsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val products = arrayListOf<Product>()
    var brand: Brand? = null
    var onItemSelected: ((View, Product, Int) -> Unit)? = null
    var onLikeClick: ((Any, Boolean) -> Unit)? = null
    var onNotifyMeClick: ((Long, Product.AvailabilityNotify?) -> Unit)? = null
    var onAddToCartClick: ((Any, Any?) -> Unit)? = null

    /** Page 1 replaces the products, later pages are appended. */
    fun updateList(list: List<Product>, page: Int) {
        if (page <= 1) products.clear()
        products.addAll(list)
        // Redraws every row, including the header, after each page.
        notifyDataSetChanged()
    }

    /**
     * The extra row is the header, so an empty product list still shows one row.
     */
    override fun getItemCount(): Int = products.size + 1

    override fun getItemId(position: Int): Long {
        return products[position].id.hashCode().toLong()
    }

    // Position 0 is the brand header (type 2), the others are product cells (type 1)
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 2 else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            1 -> {
                holder.itemView.apply {
                    this as ProductCell
                    argOnBtnLikeClick = onLikeClick
                    argOnNotifyMeClick = onNotifyMeClick
                    setOnClickListener {
                        // position - 1 maps the row to its product, e.g. row 3 shows products[2].
                        // The callback receives the row position, not the product index.
                        onItemSelected?.invoke(this, products[position - 1], position)
                    }
                    argOnAddToCartClick = onAddToCartClick
                    // A tap on the image opens the product, as a tap on the card does.
                    argOnImageClick = { data ->
                        onItemSelected?.invoke(this, data, position)
                    }

                    setData(products[position-1])
                }
            }

            2 -> {
                (holder.itemView as BrandInfoView).setData(brand)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Rows use EmptyViewHolder around views built in code, so onBindViewHolder reaches
            // them through holder.itemView and a cast.
            1 -> EmptyViewHolder(
                ProductCell(
                    parent.context,
                    false
                )
            )

            2 -> {
                EmptyViewHolder(BrandInfoView(parent.context))
            }


            else -> EmptyViewHolder(3, View(parent.context))
        }
    }
}
