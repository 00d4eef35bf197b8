/*
 * A status string and a message from a cart request.
 */
package com.elmerio.models

data class CartStatus(
    val status: String? = null,
    val message: String? = null
)
