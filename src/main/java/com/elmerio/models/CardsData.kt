/*
 * A title and value pair.
 */
package com.elmerio.models

data class CardsData(
    val title: String? = null,
    val value: String? = null
)
