package app.viewholders

import app.core.DateUtils
import com.elmerio.models.SpecialOffer
import app.binding.TextOnlyOfferBinding
import androidx.recyclerview.widget.RecyclerView
import app.prefs.LanguageWordsPreferences
import app.core.LayoutSize
import app.core.ViewUtils

class OffersCountdownViewHolder(val binding: TextOnlyOfferBinding) :  RecyclerView.ViewHolder(binding.root){
    /**
     * The words are loaded once per holder, and the timer uses them for its unit labels.
     */
    val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    /**
     * This holds the timer attached to this holder, and it stays null until one is assigned.
     */
    var countdown: OffersCountdownTimer? =null
    init {
        // The view fills the width, wraps its height and gets a 16 dp margin on every side.
        binding.root.layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP).apply {
            val margin = ViewUtils.toDp(16.0f)
            setMargins(margin,margin,margin,margin)
        }
    }

    /** Counts down to the offer's end date. */
    fun bind(isCompact: Boolean, offer: SpecialOffer) {
        countdown?.cancel()
        val remaining = (offer.endDate?.let { DateUtils.parse(it) } ?: 0L) - System.currentTimeMillis()
        countdown = if (remaining > 0) OffersCountdownTimer(remaining, 0L, this).also { it.start() } else null
        // An ended offer, or one without an end date, shows a zero count, not the previous offer's.
        if (countdown == null) OffersCountdownTimer(0L, 0L, this).onTick(0L)
    }
}
