/*
 * Row view holder that wraps a text item binding and loads the language words from preferences
 * once, when it is constructed.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTextBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords

class SimpleTextHolder(private val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root) {
    private val words: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()

}
