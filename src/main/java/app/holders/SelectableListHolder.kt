/*
 * Row view holder shaped like FilterListHolder, but its nested RecyclerView gets a ListType
 * adapter. The adapter and the words are created once for each holder and reused whenever the
 * holder is rebound.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import cart.state.ListType

class SelectableListHolder(private val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = ListType()
    private val words: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()

    var onItemSelected: ((String) -> Unit)? = null
    var onFilterChanged: ((List<String>) -> Unit)? = null

    /**
     * The adapter is attached once here, not on each bind.
     */
    init {
        binding.recyclerView.adapter = adapter
    }
}
