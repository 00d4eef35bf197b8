/*
 * Shows a sheet of languages and, when one is tapped, saves it and starts the main activity. The
 * list comes from ItemsTypeAdapter.getLanguagesList, given the context and the fragment arguments.
 * It is handed to the LanguageAdapter together with the stored language. No state is kept outside
 * the injected preferences and the adapter.
 */
package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SettingsLanguageSheetBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.profile.ui.LanguageAdapter
import app.prefs.LanguagePreferences

@AndroidEntryPoint
class SettingsLanguageSheetFragment :
    Hilt_SettingsLanguageSheetFragment<SettingsLanguageSheetBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var languageShared: LanguagePreferences


    override fun createViewModel(): BaseViewModel = viewModel
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsLanguageSheetBinding.inflate(inflater, container, false)

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Lazy, so requireContext and requireArguments run only once the view is being filled. A null
     * result casts to null, while a result that is not an ArrayList would throw
     * ClassCastException.
     */
    private val languageList: ArrayList<Any>? by lazy {
        ItemsTypeAdapter.getLanguagesList(
            requireContext(),
            requireArguments()
        ) as ArrayList<Any>?
    }

    private val languageAdapter = LanguageAdapter()

    override fun onFirstViewCreated() {
        binding?.apply {
            recyclerView.adapter = languageAdapter

            recyclerView.setItemViewCacheSize(10)
            recyclerView.setHasFixedSize(true)

            tvTitle.text = languageWords.common.titles["language"]

            // The tapped language is saved before startMainActivity runs.
            languageAdapter.onLanguageClick = {

                languageShared.saveLanguage(it)

                context.runOnAtms {
                    startMainActivity()
                }
            }

            // A null languageList falls back to an empty list, and the stored language is passed
            // along with the items.
            languageAdapter.addItemsNClearOld(
                languageList ?: arrayListOf(), languageShared.getLanguage()
            )
        }
    }

}
