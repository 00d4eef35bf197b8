package com.elmerio.features.store.cart.subControllers

import java.io.Serializable

/** An image picked for a cart item, by its local file path. */
data class ImageItem(val path: String? = null) : Serializable
