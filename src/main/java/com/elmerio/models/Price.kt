/*
 * Holds an amount with its currency, parcelled as Gson JSON and shown through formatPrice.
 * Example: amount 12.5 with currency "USD" and no arguments gives "12.50 USD", while a null amount
 * with no currency gives "0.00". Locale.ENGLISH keeps the dot as the decimal mark on any device.
 */
package com.elmerio.models

data class Price(
    val amount: Double? = null,
    val currency: String? = null
) : JsonParcelable() {
    /** Amount with two decimals followed by the first symbol given (or [currency]). */
    fun formatPrice(currency: String? = null, currencySymbol: String? = null, symbol: String? = null): String =
        "${String.format(java.util.Locale.ENGLISH, "%.2f", amount ?: 0.0)} ${currency ?: currencySymbol ?: symbol ?: this.currency ?: ""}".trim()

    /** As a label shows it (the product page's quantity change writes the price's text). */
    override fun toString(): String = formatPrice()
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Price::class.java)
    }
}
