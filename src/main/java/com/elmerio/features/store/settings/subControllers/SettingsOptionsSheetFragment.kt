/*
 * Shows a sheet of StoreAbout options, titled with the name of a StoreAbout. Both values come from
 * the fragment arguments with isEncrypt = true: the list under FragmentManager.DATA_STRING and the
 * titled item under FragmentManager.DATA. A tapped option is handed to onOptionSelected, and
 * nothing is saved here.
 */
package com.elmerio.features.store.settings.subControllers

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SettingsOptionsSheetBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreAbout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import adapters.RatingAdapter

@AndroidEntryPoint
class SettingsOptionsSheetFragment :
    Hilt_SettingsOptionsSheetFragment<SettingsOptionsSheetBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    override fun createViewModel(): BaseViewModel = viewModel
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsOptionsSheetBinding.inflate(inflater, container, false)

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * If this is null when an option is tapped, the tap is ignored, because the adapter callback
     * invokes it with a safe call.
     */
    var onOptionSelected: ((StoreAbout) -> Unit)? = null
    var onSubOptionSelected: ((StoreAbout, Any?) -> Unit)? = null

    /**
     * Read once on first access; a null result becomes an empty list in updateList below.
     */
    private val optionsList: ArrayList<Any>? by lazy {
        requireArguments().getValue<ArrayList<StoreAbout>>(
            FragmentManager.DATA_STRING,
            isEncrypt = true
        )?.cast<ArrayList<Any>>()
    }

    /**
     * Read once on first access from a different argument key than the options list.
     */
    private val storeAbout: StoreAbout? by lazy {
        requireArguments().getValue<StoreAbout>(FragmentManager.DATA, isEncrypt = true)
    }

    private val optionsAdapter = RatingAdapter(1)

    override fun onFirstViewCreated() {
        binding?.apply {

            recyclerView.adapter = optionsAdapter

            recyclerView.setItemViewCacheSize(5)
            recyclerView.setHasFixedSize(true)

            tvTitle.text = storeAbout?.name.toString()
            optionsAdapter.onItemClick = { onOptionSelected?.invoke(it) }

            // languageWords is passed together with the items, and a null optionsList falls back
            // to an empty list.
            optionsAdapter.updateList(optionsList ?: arrayListOf(), languageWords)

        }
    }

}
