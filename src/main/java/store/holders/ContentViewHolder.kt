/*
 * Loads the translated words from preferences once for each holder, when it is created. It also
 * sets the root's layout params to fill the width and wrap the height, passing 0, 0 and 12 to
 * createLayoutParams.
 */
package store.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentBinding as CellNotificationBinding
import app.core.LayoutSize
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import app.core.ViewUtils

class ContentViewHolder(val binding: CellNotificationBinding) : RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords

    init {
        val langPrefs = LanguageWordsPreferences(binding.root.context)
        languageWords = langPrefs.getLanguageWords()
        binding.root.layoutParams =
            ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12)

    }

}
