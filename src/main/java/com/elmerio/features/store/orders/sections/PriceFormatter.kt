/*
 * Formats a price as two-decimal text followed by a symbol, always with a dot separator regardless
 * of device locale.
 */
package com.elmerio.features.store.orders.sections

import java.util.Locale

/** Formats an amount with two decimals followed by the currency symbol. */
object PriceFormatter {
    /**
     * For example, 3.456 and "USD" give "3.46 USD".
     */
    fun formatPrice(amount: Double, currencySymbol: String): String =
        String.format(Locale.ENGLISH, "%.2f %s", amount, currencySymbol)
}
