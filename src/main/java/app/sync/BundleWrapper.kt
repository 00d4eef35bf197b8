/*
 * Wraps a Bundle created with room for capacity entries. putString adds to it, and a null value is
 * stored as null.
 */
package app.sync

import android.os.Bundle

/** An analytics parameter Bundle sized for [capacity] entries. */
data class BundleWrapper(val capacity: Int) {
    val bundle: Bundle = Bundle(capacity)

    fun putString(key: String, value: String?) = bundle.putString(key, value)
}
