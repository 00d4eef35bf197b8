package com.elmerio.models

data class Price(
    val amount: Double? = null,
    val currency: String? = null
) : JsonParcelable() {
    companion object {
        @JvmField
        val CREATOR = JsonParcelCreator(Price::class.java)
    }
}
