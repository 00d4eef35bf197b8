package com.elmerio.models

data class Price(
    val amount: Double? = null,
    val currency: String? = null
) : JsonParcelable() {

    /** Amount with two decimals (English digits) and the given symbol, else this price's currency, e.g. "12.50 SAR". */
    fun formatPrice(currency: String? = null, currencySymbol: String? = null): String =
        "%.2f %s".format(java.util.Locale.ENGLISH, amount ?: 0.0, currencySymbol ?: currency ?: this.currency ?: "").trim()

    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Price::class.java)
    }
}
