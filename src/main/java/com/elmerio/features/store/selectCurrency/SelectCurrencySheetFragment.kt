/*
 * Shows a bottom sheet of currencies as radio buttons and reports the chosen one through
 * onCurrencySelected. The list comes from the fragment's arguments, or from the schema cache when
 * the arguments hold no list or an empty one. Each button carries its Currency as a tag and uses
 * its list index as its id. The group's check listener reads that tag back into selectedCurrency,
 * and the submit button hands selectedCurrency to the callback. The currency that matches the
 * stored code or symbol starts out checked, and LoadingAction toggles the submit button's loading
 * state.
 */
package com.elmerio.features.store.selectCurrency

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.actions.LoadingAction
import app.actions.AdsAction
import app.binding.SheetFragmentSelectLanguageBinding
import app.core.AppThemeConfig
import app.core.getFlagResource
import app.core.LayoutSize
import app.prefs.CurrencyPreferences
import app.prefs.LanguagePreferences
import app.prefs.SchemaCache
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.bases.BaseBottomSheetFragment
import com.elmerio.bases.EmptyViewModel
import com.elmerio.models.Currency
import com.elmerio.models.LanguageWords
import selriVik.ArgumentValueSupplier
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class SelectCurrencySheetFragment :
    Hilt_SelectCurrencySheetFragment<SheetFragmentSelectLanguageBinding, EmptyViewModel>() {

    @Inject
    lateinit var schemaShare: SchemaCache

    @Inject
    lateinit var languageShared: LanguagePreferences

    @Inject
    lateinit var currencySharedPreferences: CurrencyPreferences

    @Inject
    lateinit var languageWords: LanguageWords

    override val viewModel: EmptyViewModel by viewModels()
    private var selectedCurrency: Currency? = null

    /**
     * Reads the currencies once, on first access, and casts them to a list. A null result sends
     * onFirstViewCreated to the schema cache instead.
     */
    @Suppress("UNCHECKED_CAST")
    private val currencies: ArrayList<Currency>? by lazy { ArgumentValueSupplier(this, 2).readCurrencies() as ArrayList<Currency>? }
    /**
     * Is set by the caller. Submitting does nothing when it is null or when no currency is
     * selected.
     */
    var onCurrencySelected: ((Currency) -> Unit)? = null

    companion object {
        const val DEFAULT_SELECTION = 0
    }

    override fun createViewModel() = viewModel

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = SheetFragmentSelectLanguageBinding.inflate(inflater, container, false)
        // Sets the layout direction from the stored language. A null rtl flag counts as
        // left-to-right.
        binding.root.layoutDirection = if (languageShared.getLanguage().rtl == true)
            View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        binding.languageWords = languageWords
        return binding
    }

    override fun onFirstViewCreated() {
        expandOnShow()
        binding?.titleView?.let {
            it.title = (languageWords.blocks.header as HashMap<*, *>)["change_currency"] as String?
            it.setIcon("\ued98")
        }
        // The labelled return ends the click handler without calling back when nothing has been
        // selected yet.
        binding?.submitButton?.setOnClickListener { onCurrencySelected?.invoke(selectedCurrency ?: return@setOnClickListener) }
        binding?.currencyGroup?.setOnCheckedChangeListener { _, checkedRadioId ->
            if (checkedRadioId != -1)
                // -1 means the group was cleared, so the last selection is kept.
                // A button checked as it is added is not in the group yet; its currency is already the selected one.
                (binding?.currencyGroup?.findViewById<View>(checkedRadioId)?.tag as Currency?)?.let { selectedCurrency = it }
        }
        // Skips currencies with a null name but still passes their original index. Skipping index
        // 1 of three, for example, leaves buttons with ids 0 and 2.
        currencies?.let {
            if (it.isNotEmpty())
                it.forEachIndexed { index, currency -> if (currency.name != null) addCurrencyButton(currency, index) }
            else
                schemaShare.getCurrencies().forEachIndexed { index, currency -> if (currency.name != null) addCurrencyButton(currency, index) }
        } ?: schemaShare.getCurrencies().forEachIndexed { index, currency -> if (currency.name != null) addCurrencyButton(currency, index) }
    }

    fun addCurrencyButton(currency: Currency, index: Int) {
        val button = AppCompatRadioButton(requireContext(), null).apply {
            // This id is how the group's check listener finds the button and reads its tag.
            id = index
            includeFontPadding = false
            ViewUtils.setBackgroundColorCompat(this, 0)
            val padding = ViewUtils.dpToPx(6.0f)
            setPadding(padding, padding, padding, padding)
            tag = currency
            // Uses the same light theme color for both the enabled and disabled states, so the
            // radio mark does not change color when disabled.
            buttonTintList =
                ColorStateList(arrayOf(intArrayOf(android.R.attr.state_enabled), intArrayOf((-android.R.attr.state_enabled)))
                    , intArrayOf(AppThemeConfig.lightColor, AppThemeConfig.lightColor))
            textAlignment = View.TEXT_ALIGNMENT_VIEW_END
            setTextColor(ViewUtils.getColorCompat(R.color.black, this))
            layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
            compoundDrawablePadding = ViewUtils.toPx(context, 10.0f).toInt()
            text = currency.name

            // A match on either the code or the symbol checks the button. If several currencies
            // match, each later one overwrites selectedCurrency, so the last match becomes the
            // selection.
            if (currency.code == currencySharedPreferences.getCurrencyCode() || currency.symbol == currencySharedPreferences.getCurrencySymbol()) {
                selectedCurrency = currency
                isChecked = true
            } else
                isChecked = false

            // Falls back to the "sar" flag name when the code is null. Any exception while loading
            // the flag leaves the button without an icon.
            val drawable = try {
                ContextCompat.getDrawable(
                    context,
                    getFlagResource(context, currency.code?.lowercase(Locale.ROOT) ?: "sar")
                )
            } catch (e: Exception) {
                null
            }

            // Sizes the flag to 30x20dp. The flag goes on the right when the app is right-to-left
            // and on the left otherwise.
            drawable?.setBounds(0, 0, ViewUtils.toPx(context, 30.0f).toInt(), ViewUtils.toPx(context, 20.0f).toInt())
            if (ViewUtils.isRtl())
                setCompoundDrawables(null, null, drawable, null)
            else
                setCompoundDrawables(drawable, null, null, null)
            // Sets the button's own direction opposite to the app's, so its radio mark and its
            // view-end text alignment follow this reversed direction.
            layoutDirection = if (!ViewUtils.isRtl()) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        }
        // When a button that is already checked is added, the group unchecks any button checked
        // earlier.
        binding?.currencyGroup?.addView(button)
    }

    /**
     * Passes LoadingAction's flag to the submit button and ignores every other action.
     */
    override fun onAction(action: AdsAction) {
        when (action) {
            is LoadingAction -> {
                binding?.submitButton?.setLoading(action.isLoading, true)
            }
            else -> Unit
        }
    }
}
