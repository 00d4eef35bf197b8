package app.viewholders

import app.core.DateUtils
import com.elmerio.models.SpecialOffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductOffersBinding
import app.prefs.LanguageWordsPreferences
import app.productdetails.adapter.ProductCellAdapter
import app.core.LayoutSize
import app.extensions.createMarginLayoutParams
import app.extensions.toPx

class ProductCountdownViewHolder(val binding: ProductOffersBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Holds the running countdown so it can be reached after this holder is bound.
     */
    var timer: ProductCountdownTimer? = null
    /**
     * The adapter is built on this same list, so changing it changes the adapter's data, but an
     * adapter notify call is still needed.
     */
    val items = arrayListOf<com.elmerio.models.Product>()
    val adapter =
        ProductCellAdapter(items).apply {
            // Stable ids must be set before the adapter is attached to a RecyclerView.
            setHasStableIds(true)
        }
    val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()

    var onItemClick: ((Any, Any) -> Unit)? = null
    var onItemLongClick: ((Any, Any) -> Unit)? = null
    var onReorder: ((Any, Any) -> Unit)? = null
    var onTimeChanged: ((
        Any,
    ) -> Unit)? = null
    init {
        // The offer's products as cards; a tap hands the product to the select callback.
        binding.rvProducts.adapter = adapter
        adapter.onItemClick = { onTimeChanged?.invoke(it) }
        binding.root.apply {
            layoutParams = createMarginLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            ).apply {
                // 16dp is converted to pixels and used as the margin on all four sides.
                val margin = 16f.toPx().toInt()
                setMargins(margin, margin, margin, margin)
            }
        }
    }

    /** Shows the offer's products and counts down to its end date. */
    fun bind(isCompact: Boolean, offer: SpecialOffer) {
        binding.tvTitle.text = offer.title
        items.clear()
        offer.offerModel?.products?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
        timer?.cancel()
        val remaining = (offer.endDate?.let { DateUtils.parse(it) } ?: 0L) - System.currentTimeMillis()
        timer = if (remaining > 0) ProductCountdownTimer(remaining, 0L, this).also { it.start() } else null
        // An ended offer, or one without an end date, shows a zero count, not the previous offer's.
        if (timer == null) ProductCountdownTimer(0L, 0L, this).onTick(0L)
    }
}
