package com.elmerio.features.store.categories.subControllers

/** Sort orders of the custom categories list. */
object CategoryDefaults {
    /** A layout that asks for no particular place. */
    const val NO_ORDER = -1

    /** Sorts after every real order. */
    const val INVALID_ORDER = Int.MAX_VALUE
}
