/*
 * Binds a special offer to a tags card. The offer's tags replace the list behind a
 * MixedListAdapter, and an OffersCountdownTimer2 counts toward the offer's end date through this
 * holder's views and the words read when the holder was built.
 */
package app.viewholders

import app.core.DateUtils
import com.elmerio.models.SpecialOffer
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedListAdapter
import app.binding.TagOffersBinding
import app.core.LayoutSize
import app.prefs.LanguageWordsPreferences
import app.extensions.createMarginLayoutParams
import app.extensions.toPx

class OffersCountdownViewHolder2(val binding: TagOffersBinding) : RecyclerView.ViewHolder(binding.root) {
    var timer: OffersCountdownTimer2? = null
    val items = arrayListOf<Any>()
    val adapter =
        MixedListAdapter(items).apply {
            // Set in the constructor, before any RecyclerView can observe the adapter, because
            // RecyclerView throws if stable ids change after that.
            setHasStableIds(true)
        }
    val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()

    var onItemClick: ((
        Any,
    ) -> Unit)? = null
    init {
        binding.root.apply {
            layoutParams = createMarginLayoutParams(
                width = LayoutSize.FILL,
                height = LayoutSize.WRAP
            ).apply {
                val margin = 16f.toPx().toInt()
                setMargins(margin, margin, margin, margin)
            }
        }
    }

    /** Shows the offer's tags and counts down to its end date. */
    fun bind(isCompact: Boolean, offer: SpecialOffer) {
        items.clear()
        offer.offerModel?.tags?.let { items.addAll(it) }
        adapter.notifyDataSetChanged()
        // A recycled holder would otherwise keep the old offer's timer writing into these same
        // views.
        timer?.cancel()
        // A missing end date counts as 0, which makes remaining negative, so no timer starts.
        val remaining = (offer.endDate?.let { DateUtils.parse(it) } ?: 0L) - System.currentTimeMillis()
        timer = if (remaining > 0) OffersCountdownTimer2(remaining, 0L, this).also { it.start() } else null
        // An ended offer, or one without an end date, shows a zero count, not the previous offer's.
        if (timer == null) OffersCountdownTimer2(0L, 0L, this).onTick(0L)
    }
}
