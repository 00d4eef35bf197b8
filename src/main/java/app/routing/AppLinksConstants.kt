/*
 * Keeps the shared string constants in one place. IntentRouter, for one, stores its
 * DeepLinkingData under DEEP_LINKING_DATA.
 */
package app.routing

/** Fragment-result keys and values the store shell listens for. */
object AppLinksConstants {
    const val ACTION_APPLIED = "action_applied"
    const val ACTION_RESULT = "action_result"
    const val DEEP_LINKING_DATA = "deep_linking_data"
    const val ACTION_WISHLIST = "wishlist"
    const val ACTION_CART = "cart"
}
