package app.settings.list

import androidx.recyclerview.widget.RecyclerView
import app.binding.LanguageCellBinding
import app.prefs.LanguagePreferences
import com.elmerio.models.appArchitecture.SchemaModel

/** Row holder for the language setting; the adapter fills it from the stored language. */
class SettingsLanguageViewHolder(val binding: LanguageCellBinding) : RecyclerView.ViewHolder(binding.root) {
    val selectedLanguage: SchemaModel.Supported = LanguagePreferences(binding.root.context).getLanguage()
    var onLanguageSelected: ((SchemaModel.Supported) -> Unit)? = null
}
