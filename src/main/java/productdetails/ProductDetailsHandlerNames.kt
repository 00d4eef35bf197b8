/*
 * Holds short names and session shortcuts for the product details handlers. The session extensions
 * only forward to SessionStore's own isLoggedIn() and getUser().
 */
package productdetails

import app.prefs.SessionStore
import com.elmerio.models.User

/** Option types the page's handlers name: a colour option's type, as ProductOption.OptionValue.isColor reads it. */
object AppConstants {
    const val TYPE_COLOR = "color_picker"
}

/** The gift's texts and images handed back to the page (GiftTextsClickHandler's name for them); the page opens the gift sheet on it. */
typealias GiftTextsAction = GetGiftInformation

/** The session as the page's handlers read it: signed in, and the signed-in customer's details. */
internal val SessionStore.isLoggedIn: Boolean get() = isLoggedIn()

/**
 * Nullable like getUser's result, so callers must handle a missing user.
 */
internal fun SessionStore.currentUser(): User? = getUser()
