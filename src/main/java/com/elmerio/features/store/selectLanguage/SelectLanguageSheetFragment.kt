/*
 * A tap applies at once: each button saves its language, reports it to onLanguageSelected and
 * dismisses the sheet, which is why the submit button is hidden. SchemaCache supplies the fallback
 * language list. LanguagePreferences supplies the stored choice that pre-checks a button and also
 * receives the language a tap saves.
 */
package com.elmerio.features.store.selectLanguage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.viewModels
import app.binding.SheetFragmentSelectLanguageBinding
import app.prefs.LanguagePreferences
import app.prefs.SchemaCache
import com.elmerio.models.LanguageWords
import com.elmerio.models.appArchitecture.SchemaModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Sheet listing the store's languages as radio buttons ("language_list" argument, else the schema's); a choice is
 * saved and handed to [onLanguageSelected].
 */
@AndroidEntryPoint
class SelectLanguageSheetFragment :
    Hilt_SelectLanguageSheetFragment<SheetFragmentSelectLanguageBinding, SelectLanguageViewModel>() {

    @Inject
    lateinit var schemaShare: SchemaCache

    @Inject
    lateinit var languageShared: LanguagePreferences

    @Inject
    lateinit var languageWords: LanguageWords

    /**
     * Optional; when it is null, a tap still saves the language and closes the sheet.
     */
    var onLanguageSelected: ((Any?) -> Any?)? = null

    override val viewModel by viewModels<SelectLanguageViewModel>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SheetFragmentSelectLanguageBinding =
        SheetFragmentSelectLanguageBinding.inflate(inflater, container, false).apply {
            // The sheet's words also reach its binding (the title below reads them through it).
            languageWords = this@SelectLanguageSheetFragment.languageWords
        }

    override fun onFirstViewCreated() {
        // The argument list is used first, then the schema's supported list, then an empty list,
        // which leaves the sheet with no buttons.
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        val languages = arguments?.getSerializable("language_list") as ArrayList<SchemaModel.Supported>?
            ?: schemaShare.getLanguages().supported ?: arrayListOf()
        // binding?.apply skips all of this setup when there is no binding.
        binding?.apply {
            titleView.title = languageWords?.common?.titles?.get("language")
            val selected = languageShared.getLanguage()
            languages.forEach { language ->
                currencyGroup.addView(RadioButton(requireContext()).apply {
                    text = language.name
                    // Languages are matched by code, not by object; if no code matches, no button
                    // starts checked.
                    isChecked = language.code == selected.code
                    setOnClickListener {
                        languageShared.saveLanguage(language)
                        onLanguageSelected?.invoke(language)
                        dismiss()
                    }
                })
            }
            submitButton.visibility = View.GONE
        }
    }
}
