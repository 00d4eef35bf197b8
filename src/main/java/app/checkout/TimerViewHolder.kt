/*
 * Holds a timer row's binding, its localized words and its currency preferences, all read once at
 * creation, for OfferCountdownTimer to write into.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView
import binding.TimerItemBinding
import com.elmerio.models.LanguageWords
import app.core.LayoutSize
import app.prefs.CurrencyPreferences
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils

internal class TimerViewHolder(
    val binding: TimerItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords
    val formatter: CurrencyPreferences

    init {
        val languagePrefs = LanguageWordsPreferences(itemView.context)
        languageWords = languagePrefs.getLanguageWords()
        formatter = CurrencyPreferences(itemView.context)
        itemView.layoutParams =
            ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    var timer: OfferCountdownTimer? = null
    /**
     * Called both when the countdown finishes and when ClickListenerAdapter receives a click.
     */
    var onFinish: (() -> Unit)? = null
}
