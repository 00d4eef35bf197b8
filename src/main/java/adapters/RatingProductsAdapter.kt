/*
 * Lists an order's products for rating, each row a name above a star bar built in code; star
 * changes are written straight into the ProductRating objects held in products, which are the same
 * objects fillProducts received.
 */
package adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating

/** The products of an order's rating, one row per product: its name and the stars the customer gives it. */
class RatingProductsAdapter : RecyclerView.Adapter<RatingProductsAdapter.ProductHolder>() {

    private val products = ArrayList<OrderDetailsRating.ProductRating>()
    private var languageWords: LanguageWords? = null
    /**
     * Null is treated like false: titles are set left to right.
     */
    private var rtl: Boolean? = null

    class ProductHolder(row: LinearLayout, val title: TextView, val ratingBar: SimpleRatingBar) : RecyclerView.ViewHolder(row)

    /** Replaces the rows with [list]. */
    fun fillProducts(list: List<OrderDetailsRating.ProductRating>, words: LanguageWords, isRtl: Boolean?) {
        languageWords = words
        rtl = isRtl
        products.clear()
        products.addAll(list)
        notifyDataSetChanged()
    }

    /** The first product that already has feedback, or null while none is rated. */
    fun firstProduct(): OrderDetailsRating.ProductRating? = products.firstOrNull { it.feedback != null }

    override fun getItemCount(): Int = products.size

    /**
     * Rows are built in code, not inflated; the vertical LinearLayout stacks the title above the
     * stars and spans the list's width.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductHolder {
        val row = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val holder = ProductHolder(row, TextView(parent.context), SimpleRatingBar(parent.context))
        row.addView(holder.title)
        row.addView(holder.ratingBar)
        return holder
    }

    override fun onBindViewHolder(holder: ProductHolder, position: Int) {
        holder.title.text = products[position].product?.name
        holder.title.textDirection = if (rtl == true) TextView.TEXT_DIRECTION_RTL else TextView.TEXT_DIRECTION_LTR
        val product = products[position]
        // Cleared first so that, whatever setting the rating triggers, no listener from an earlier
        // bind of this recycled row is still attached.
        holder.ratingBar.setOnRatingBarChangeListener(null)
        holder.ratingBar.rating = product.rate.toFloat()
        // Star values arrive as a float and are truncated; e.g. 3.5 is stored as 3.
        holder.ratingBar.setOnRatingBarChangeListener { _, value, _ -> product.rate = value.toInt() }
    }
}
