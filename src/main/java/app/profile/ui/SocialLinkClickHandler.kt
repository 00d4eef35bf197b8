/*
 * A View click callback that records which contact channel was tapped and then forwards the
 * contact entry. It maps about.type to an analytics event name, logs it through AnalyticsLogger,
 * and then calls the owner's onSocialLinkClick with the same entry.
 */
package app.profile.ui

import android.view.View
import app.analytics.AnalyticsLogger
import com.elmerio.models.StoreAbout

/** Logs the contact analytics event, then passes [about] to the owner's social link callback. */
class SocialLinkClickHandler(
    private val owner: AppSchemaStore,
    private val about: StoreAbout
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Types without a branch log nothing but are still forwarded below.
        when (about.type) {
            StoreAbout.ContactType.Snapchat -> AnalyticsLogger.logEvent("contact_snapchat")
            StoreAbout.ContactType.TikTok -> AnalyticsLogger.logEvent("contact_tiktok")
            StoreAbout.ContactType.Twitter -> AnalyticsLogger.logEvent("contact_twitter")
            StoreAbout.ContactType.Instagram -> AnalyticsLogger.logEvent("contact_instagram")
            StoreAbout.ContactType.Whatsapp -> AnalyticsLogger.logEvent("contact_whatsapp")
            StoreAbout.ContactType.Facebook -> AnalyticsLogger.logEvent("contact_facebook")
            StoreAbout.ContactType.Phone -> AnalyticsLogger.logEvent("contact_phone")
            // Phone and Mobile share one event name, so analytics cannot tell them apart.
            StoreAbout.ContactType.Mobile -> AnalyticsLogger.logEvent("contact_phone")
            StoreAbout.ContactType.Email -> AnalyticsLogger.logEvent("contact_email")
            StoreAbout.ContactType.Youtube -> AnalyticsLogger.logEvent("contact_youtube")
            else -> {}
        }
        // The event is logged before this call, so it is recorded even when the owner has no
        // callback set.
        owner.onSocialLinkClick?.invoke(about)
    }
}
