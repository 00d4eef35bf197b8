/*
 * View holder for a countdown row. It keeps the binding and language words that CountdownTimer
 * writes into and translates with, plus a nullable timer slot.
 */
package app.home.section

import androidx.recyclerview.widget.RecyclerView
import app.binding.CountdownBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.LanguageWords

class CountdownViewHolder(val binding: CountdownBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val words: LanguageWords = LanguageWordsPreferences(binding.root.context).languageWords
    var timer: CountdownTimer? = null
}
