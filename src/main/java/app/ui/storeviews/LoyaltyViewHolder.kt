/*
 * Holds the loyalty row of a RecyclerView: it passes the language words to the data-bound layout
 * and sends button taps to onItemClick through SwitchClickListener kind 0.
 */
package app.ui.storeviews

import androidx.recyclerview.widget.RecyclerView
import app.binding.LoyaltyItemBinding
import app.core.LayoutSize
import app.prefs.LanguageWordsPreferences
import app.prefs.SchemaCache
import com.elmerio.models.AppSetting
import com.elmerio.models.LanguageWords
import app.extensions.recyclerItemLayoutParams

class LoyaltyViewHolder(val binding: LoyaltyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords =
        LanguageWordsPreferences(binding.root.context).getLanguageWords()

    val appSetting: AppSetting =
        SchemaCache(binding.root.context).appSetting

    /**
     * Assigned by the owner after creation; kind 0 calls it with "loyalty", and a tap while it is
     * null does nothing.
     */
    var onItemClick: ((String) -> Unit)? = null

    init {
        binding.languageWords = languageWords
        binding.root.layoutParams =
            recyclerItemLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // Kind 0 casts its target back to LoyaltyViewHolder, so this kind number and this target
        // must stay paired.
        binding.loyaltyButton.setOnClickListener(SwitchClickListener(this, 0))
    }
}
