/*
 * Row holder for LanguageAdapter, which reads its selection and callback through languageAdapter.
 */
package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.SettingsLanguageCellBinding

class LanguageOptionViewHolder(
    val languageAdapter: LanguageAdapter,
    val binding: SettingsLanguageCellBinding
) : RecyclerView.ViewHolder(binding.root)
