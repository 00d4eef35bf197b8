/*
 * Holds the binding for a selected-option row, together with the language words and two nullable
 * callbacks that OptionClickListener and OptionClickListener2 call on click.
 */
package app.orders.ui2

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellOrderOptionSelectedBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords

class OrderViewHolder(binding: CellOrderOptionSelectedBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val languageWords: LanguageWords
    val binding: CellOrderOptionSelectedBinding

    var onOptionSelected: ((String) -> Unit)? = null
    var onMapSelected: ((value: Any?, description: String?) -> Unit)? = null
    init {
        this.binding = binding
        val context: Context = binding.root.context
        // The language words are loaded from preferences once, when the holder is created.
        this.languageWords = LanguageWordsPreferences(context).getLanguageWords()
    }
}
