package com.elmerio.models

data class Price(
    val amount: Double? = null,
    val currency: String? = null
) : JsonParcelable() {
    /** The amount with two decimals followed by the given currency symbol (callers name it either way), else the price's own. */
    fun formatPrice(currency: String? = null, currencySymbol: String? = null): String =
        String.format(java.util.Locale.ENGLISH, "%.2f %s", amount ?: 0.0, currency ?: currencySymbol ?: this.currency.orEmpty()).trim()

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Price::class.java)
    }
}
