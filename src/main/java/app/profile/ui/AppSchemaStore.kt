/*
 * Exposes the optional handler that receives the StoreAbout item of a tapped social link.
 */
package app.profile.ui

import com.elmerio.models.StoreAbout

/** What a tapped social link of the store reaches ([SocialLinkClickHandler]). */
interface AppSchemaStore {
    val onSocialLinkClick: ((StoreAbout) -> Unit)?
}
