/*
 * Handles a tap on a contact entry by its id. share_app shares the app link with the localized
 * share text, and rate_us opens the market page for this package. contact_us and intro_pages set
 * the entry's type and show the options sheet; a null id or any other id does nothing.
 */
package vk

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.elmerio.features.store.settings.SettingsFragment
import com.elmerio.features.store.settings.showOptionsSheet
import com.elmerio.models.StoreAbout
import app.drawable.DrawableFactory
import app.core.ViewUtils

class SettingsContactHandler(
  val fragment: SettingsFragment
) : Function2<Any?, Any?, Any?> {
  override fun invoke(it: Any?, it2: Any?): Unit = with (fragment) {
    val current = it as StoreAbout
    val contactType = it2 as StoreAbout.ContactType?
    current.id?.let {
      // For share_app, a baseURL ending in '/' gets "app" and any other gets "/app", so exactly
      // one slash separates the two parts.
      when (it) {
        "share_app" -> context?.let { ctx ->
          ViewUtils.shareText(
              ctx,
              DrawableFactory.concat(
                  appData.baseURL,
                  if (appData.baseURL?.last() == '/') "app" else "/app"
              ), (
                  languageWords.common.elements as HashMap<*, *>
              )["share"] as String?
          )
        }
        "rate_us" -> context?.let { ctx ->
          try {
            // If no app can open the market link, the ActivityNotFoundException is caught and the
            // tap does nothing.
            ctx.startActivity(
                Intent(
                    Intent.ACTION_VIEW, Uri.parse(
                        "market://details?id=${ctx.packageName}"
                    )
                )
            )
          } catch (e: ActivityNotFoundException) {
          }
        }
        "contact_us" -> {
          // The entry passed in is changed in place, so its type stays set after the sheet is
          // shown.
          current.type = StoreAbout.ContactType.ContactLinks
          showOptionsSheet(current)
        }
        "intro_pages" -> {
          current.type = StoreAbout.ContactType.Pages
          showOptionsSheet(current)
        }
        else -> Unit
      }
    }
  }
}
