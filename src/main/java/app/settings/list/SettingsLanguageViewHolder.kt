/*
 * Holds a language row. It reads the saved language when it is created and sets the row's size and
 * title in init.
 */
package app.settings.list

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageCellBinding
import app.core.LayoutSize
import app.core.ViewUtils
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import com.app.cardial.R
import com.elmerio.models.appArchitecture.SchemaModel

/** Row holder for the language setting; the adapter fills it from the stored language. */
class SettingsLanguageViewHolder(val binding: LanguageCellBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Read once when the holder is built, so a language change made later is not seen by this
     * holder.
     */
    val selectedLanguage: SchemaModel.Supported = LanguagePreferences(binding.root.context).getLanguage()
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null

    init {
        // As the currency row: 45dp tall, the full width, titled from the saved words ("language").
        binding.root.layoutParams = ViewUtils.layoutParamsFill(LayoutSize.FILL, len = ViewUtils.dp(45f))
        // The title is the common titles entry under language. If that key is missing, the text is
        // set to null and the title shows empty.
        binding.root.findViewById<TextView>(R.id.language_title).text =
            LanguageWordsPreferences(binding.root.context).getLanguageWords().common.titles["language"]
    }
}
