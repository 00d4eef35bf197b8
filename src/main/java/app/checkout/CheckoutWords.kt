/*
 * Small checkout extensions: word replacement that tolerates a null word, and a setter for the
 * payment list's wrapping.
 */
package app.checkout

/** A store word with [oldValue] filled in; a missing word reads as empty. */
internal fun String?.replace(oldValue: String, newValue: String): String = orEmpty().replace(oldValue, newValue, false)

/** The payment-method list's wrapping (FlexboxLayoutManager.setFlexWrap). */
internal fun com.google.android.flexbox.FlexboxLayoutManager.e1(flexWrap: Int) {
    this.flexWrap = flexWrap
}
