/*
 * Row view holder that reads the language words from preferences when it is created and passes
 * them to the data binding, so the layout can take its text from them.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemLanguageBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords

class LanguageTextHolder(private val binding: ItemLanguageBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val words: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    
    // Callbacks

    var onRetry: (() -> Unit)? = null

    init {
        binding.words = words
    }
}
