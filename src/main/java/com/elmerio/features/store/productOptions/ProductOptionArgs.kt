/*
 * Bundle keys shared by the product options sheet and whoever opens it.
 */
package com.elmerio.features.store.productOptions

/** Argument keys of [ProductOptionSheetFragment]. */
const val ARG_PRODUCT = "product"
const val ARG_IS_IN_CART = "is_in_cart"
