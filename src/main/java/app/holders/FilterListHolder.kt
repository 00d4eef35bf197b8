/*
 * Row view holder that hosts a nested RecyclerView and attaches its own LoyaltyPointAdapter at
 * construction. It also loads the language words from preferences once for each holder.
 */
package app.holders

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemListBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords
import loyalty.LoyaltyPointAdapter

class FilterListHolder(private val binding: ItemListBinding) : RecyclerView.ViewHolder(binding.root) {
    private val adapter = LoyaltyPointAdapter()
    private val words: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()

    /**
     * Both callbacks start null and stay unset until the owner assigns them after creating the
     * holder.
     */
    var onItemSelected: ((String) -> Unit)? = null
    var onFilterChanged: ((List<String>) -> Unit)? = null

    init {
        binding.recyclerView.adapter = adapter
    }
}
