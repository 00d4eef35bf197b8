/*
 * Shows a sheet listing currencies taken from the fragment arguments and, when one is tapped,
 * saves it and starts the main activity. The list is read lazily from the arguments under
 * FragmentManager.DATA with isEncrypt = true. It is handed to the adapter together with the stored
 * currency code. The EmptyViewModel holds no state, so the whole flow runs inside
 * onFirstViewCreated.
 */
package com.elmerio.features.store.settings.subControllers

import app.ui.adapters.MultiTypeAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.SettingsCurrencySheetBinding
import com.elmerio.bases.BaseViewModel
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.prefs.CurrencyPreferences

@AndroidEntryPoint
class SettingsCurrencySheetFragment :
    Hilt_SettingsCurrencySheetFragment<SettingsCurrencySheetBinding, EmptyViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var currencyShared: CurrencyPreferences

    override fun createViewModel(): BaseViewModel = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        SettingsCurrencySheetBinding.inflate(inflater, container, false)

    override val viewModel by viewModels<EmptyViewModel>()

    /**
     * Built on first access, so the arguments must already be set when the view is first created;
     * if getValue returns null this stays null.
     */
    private val currencyList: ArrayList<Any>? by lazy {
        requireArguments().getValue<ArrayList<Currency>>(
            FragmentManager.DATA,
            isEncrypt = true
        )?.cast<ArrayList<Any>>()
    }

    private val currencyAdapter = MultiTypeAdapter(3)

    override fun onFirstViewCreated() {
        binding?.apply {
            recyclerView.adapter = currencyAdapter

            recyclerView.setItemViewCacheSize(10)
            recyclerView.setHasFixedSize(true)

            tvTitle.text = languageWords.common.titles["currency"]
            // The saved Currency is a new object in which a null name or symbol becomes an empty
            // string, and it is saved before startMainActivity runs.
            currencyAdapter.listenerOne = { it: Currency ->
                currencyShared.save(Currency(it.code, it.name ?: "", it.symbol ?: ""))
                context.runOnAtms {
                    startMainActivity()
                }
            }

            // A null currencyList falls back to an empty list, and the stored currency code is
            // passed along with the items.
            currencyAdapter.addItemsNClearOld(
                currencyList ?: arrayListOf(),
                currencyShared.getCurrencyCode()
            )
        }
    }
}
