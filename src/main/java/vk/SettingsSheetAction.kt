/*
 * Builds the no-argument settings actions, chosen by the variant fixed at construction; invoke
 * hands every variant to invoke2. Variant 0 sends LoginRequiredAction and variant 1 sends
 * StartupAction to the activity. Variant 2 shows the language sheet and any other value shows the
 * currency sheet, each on the child fragment manager.
 */
package vk

import com.elmerio.features.store.selectCurrency.SelectCurrencySheetFragment
import com.elmerio.features.store.selectLanguage.SelectLanguageSheetFragment
import com.elmerio.features.store.settings.SettingsFragment
import app.startup.LoginRequiredAction
import app.startup.StartupAction
import app.bundle.BundleHelper

class SettingsSheetAction(val fragment: SettingsFragment, val variant: Int) : Function0<Any?> {
    override fun invoke() = when (variant) {
        0 -> invoke2()
        1 -> invoke2()
        2 -> invoke2()
        else -> invoke2()
    }

    fun invoke2() = when (variant) {
        0 -> fragment.sendActionToActivity(LoginRequiredAction)
        1 -> fragment.sendActionToActivity(StartupAction)
        2 -> {
            with (fragment) {
                val selectLanguageSheet = SelectLanguageSheetFragment()
                selectLanguageSheet.arguments = BundleHelper.bundleOf(
                    "from_settings" to true,
                    "language_list" to languageList
                )
                // A picked language goes to SettingsCurrencyPickHandler, which passes it to the
                // view model as the user's language.
                selectLanguageSheet.onLanguageSelected = SettingsCurrencyPickHandler(fragment)
                selectLanguageSheet.show(
                    childFragmentManager, "SelectLanguageSheetFragment"
                )
            }
        }
        else -> {
            with (fragment) {
                val currencySheet = SelectCurrencySheetFragment()
                currencySheet.arguments = BundleHelper.bundleOf(
                    "currency_list" to currencyList
                )
                // A picked currency runs SettingsActionHandler variant 2, which stores it with the
                // kept preferences and moves to the splash screen.
                currencySheet.onCurrencySelected = { SettingsActionHandler(fragment, 2).invoke(it) }
                currencySheet.show(
                    childFragmentManager, "SelectCurrencySheetFragment"
                )
            }
        }
    }
}
