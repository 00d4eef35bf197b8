/*
 * Binds a fixed list of products into ProductCardView cells created in legacy mode. On bind, the
 * adapter's like, add-to-cart and notify-me callbacks are handed straight to the card. Both image
 * taps and whole-card taps send that product to onItemClick. The card's inner layout is then
 * restyled with a rounded, bordered white background and a small elevation.
 */
package app.productdetails.adapter

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.cardial.R
import com.elmerio.models.Product
import app.drawable.DrawableFactory.createShape
import talbebex.ProductCardView
import app.extensions.color
import app.extensions.dp
import app.extensions.dpToPx as dpToPxInt

/**
 * The list is the caller's own instance, so any change to it needs a notify call from the caller.
 */
class ProductCellAdapter(private val items: ArrayList<Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onItemClick: ((Product) -> Unit)? = null
    var onLikeClick: ((Long, Boolean) -> Unit)? = null
    var onAddToCartClick: ((Long, String?) -> Unit)? = null
    var onNotifyMeClick: ((Long, Product.AvailabilityNotify?) -> Unit)? = null

    override fun getItemId(position: Int): Long {
        // Ids come from hashing the product id, so equal product ids give equal item ids.
        return items[position].id.hashCode().toLong()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ProductCellViewHolder(ProductCardView(parent.context, useLegacy = true))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val model: Product = items[position]

        val product = holder.itemView as ProductCardView
        product.argOnAddToCartClick = onAddToCartClick
        product.argOnBtnLikeClick = onLikeClick
        product.argOnNotifyMeClick = onNotifyMeClick
        // Wrapped in a lambda because the card's image callback takes no product, while
        // onItemClick needs the model bound here.
        product.argOnImageClick = { onItemClick?.invoke(model) }
        product.setData(model)

        product.setOnClickListener {
            onItemClick?.invoke(model)
        }

        // Rounded bordered background for the card content
        holder.itemView.findViewById<ConstraintLayout>(R.id.the_view)?.apply {
            val strokeWidth = dpToPxInt(1f)
            val strokeColor = R.color.lighter_border.color(product)
            val cornerRadius = dp(8f)
            val bgColor = R.color.white.color(product)
            background = createShape(0, strokeWidth, strokeColor, cornerRadius).apply {
                // A colour of 0 leaves the shape's fill unset instead of applying a transparent
                // colour list.
                if (bgColor != 0) setColor(ColorStateList.valueOf(bgColor))
            }
        }

        // Re-applied on every bind so recycled cards keep the same elevation.
        product.elevation = dp(1f).toFloat()
    }
}
