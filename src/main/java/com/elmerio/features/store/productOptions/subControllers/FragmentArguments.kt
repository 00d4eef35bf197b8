/*
 * Property delegates that read a fragment's arguments bundle on every access, with no caching.
 * argument gives null when there is no bundle or key, and the unchecked cast means a value of the
 * wrong type fails only where it is used.
 */
package com.elmerio.features.store.productOptions.subControllers

import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** Fragment argument delegates, keyed by the given key or else the property's name. */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
fun <T> Fragment.argument(key: String? = null): ReadOnlyProperty<Fragment, T> =
    ReadOnlyProperty { fragment, property -> fragment.arguments?.get(key ?: property.name) as T }

/**
 * Reads the string stored under the property's own name; a missing bundle, a missing key or a null
 * value gives an empty string.
 */
fun Fragment.string(): ReadOnlyProperty<Fragment, String> =
    ReadOnlyProperty { fragment, property -> fragment.arguments?.getString(property.name) ?: "" }
