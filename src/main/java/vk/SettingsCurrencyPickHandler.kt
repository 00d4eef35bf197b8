package vk

import com.app.cardial.R
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.models.appArchitecture.SchemaModel

/**
 * Handles a language pick from the settings sheet.
 */
class SettingsCurrencyPickHandler(val fragment: SettingsFragment) : Function1<Any?, Any?> {
  override fun invoke(
    it: Any?
  ) = with (fragment) {
    // The pick is kept as a changed language (else the splash sets the store's default again) and, for a signed-in
    // user, sent to the store; its OnGetLanguageSuccess then runs the fragment's logout and the splash navigation.
    viewModel.updateUserLanguage(it as SchemaModel.Supported)
  }
}
