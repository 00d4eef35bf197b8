/*
 * The row holder for the currency setting. On creation it reads the language words and opens the
 * currency preferences from the root view's context. It then gives the row fill layout params with
 * a 45 dp length and sets the localized currency title. The callback starts out null.
 */
package app.settings.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsCurrencyItemBinding
import app.core.LayoutSize
import app.prefs.CurrencyPreferences
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils
import com.elmerio.models.Currency

class SettingsCurrencyViewHolder(val binding: SettingsCurrencyItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    internal val helper: CurrencyPreferences
    var callback: ((Currency) -> Unit)? = null

    init {
        val root = binding.root
        val words = LanguageWordsPreferences(root.context).getLanguageWords()
        helper = CurrencyPreferences(root.context)
        root.layoutParams = ViewUtils.layoutParamsFill(LayoutSize.FILL, len = ViewUtils.dp(45f))
        binding.currencyTitle.text = words.common.titles["currency"]
    }
}
