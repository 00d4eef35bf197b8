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
    // The cast fails fast if the value is not a supported-language entry; the value itself is not
    // used after that.
    it as SchemaModel.Supported
    // Logout runs before the splash navigation, so startup begins with no signed-in session.
    logout()
    navigateTo(
        R.id.action_ralbeZaFragment_to_splashFragment,
        globalId = R.id.nav_host_activity
    )
  }
}
