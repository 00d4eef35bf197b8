/*
 * Holds a payment method's name and whether it is enabled, which is false by default.
 */
package com.elmerio.models

data class PaymentMethodModel(
    val name: String? = null,
    val enabled: Boolean = false
)
