/*
 * Sorts currencies by code in natural order, with a null code first.
 */
package app.util

import com.elmerio.models.Currency

/** Orders used when the app stores schema lists. */
object Comparators {
    val currencyComparator: Comparator<Currency> = compareBy { it.code }
}
