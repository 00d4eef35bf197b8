/*
 * Holds the fixed logout row of a RecyclerView: when it is created, the holder sizes its root to
 * full width and 50dp high and fills the label from the stored language words, with no
 * per-position binding.
 */
package app.ui.storeviews

import androidx.recyclerview.widget.RecyclerView
import app.binding.LogoutItemBinding
import app.core.LayoutSize
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import app.extensions.dpToPx
import app.extensions.recyclerItemLayoutParams

class LogoutViewHolder(val binding: LogoutItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    init {

        with(binding.root) {

            // Read from preferences once per holder, so the label follows the language stored at
            // creation time.
            val languageWords: LanguageWords =
                LanguageWordsPreferences(context).getLanguageWords()

            layoutParams = recyclerItemLayoutParams(
                LayoutSize.FILL, heightPx = dpToPx(50f)
            )

            // A missing "logout" key yields null, which leaves the label empty.
            binding.logoutText.text =
                languageWords.blocks.header["logout"]

        }
    }


}
