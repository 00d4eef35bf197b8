/*
 * Maps a settings menu key to navigation: profile, orders, wish_list, rating, loyalty and
 * notifications each open their screen, and any other key does nothing. A non-String argument
 * throws at the cast.
 */
package vk

import com.app.cardial.R
import com.elmerio.features.store.settings.SettingsFragment
import app.bundle.BundleHelper

class SettingsMenuHandler(val fragment: SettingsFragment) : Function1<Any?, Any?> {
  override fun invoke(
    it: Any?
  ) = when (it as String) {
    "profile" -> fragment.navigateTo(
        R.id.action_global_profileFragment,
    )
    "orders" -> {
      // The orders screen gets its title as arg_title from the localized titles; if the orders
      // entry is missing, the null value fails the cast to String.
      with (fragment) {
        navigateTo(
            R.id.action_global_ordersFragment,
            BundleHelper.bundleOf(
                "arg_title" to (
                    languageWords.common.titles as HashMap<*, *>
                )["orders"] as String
            )
        )
      }
    }
    "wish_list" -> fragment.navigateTo(
        R.id.action_global_wishListFragment,
    )
    "rating" -> fragment.navigateTo(
        R.id.action_global_ratingFragment,
    )
    "loyalty" -> fragment.navigateTo(
        R.id.action_global_loyaltyProgramFragment,
    )
    "notifications" -> fragment.navigateTo(
        R.id.action_global_notificationsFragment,
    )
    else -> Unit
  }
}
