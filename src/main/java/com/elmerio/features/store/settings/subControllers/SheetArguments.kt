/*
 * Holds the argument keys and the bundle-reading and casting helpers the settings sheets use.
 */
package com.elmerio.features.store.settings.subControllers

import android.os.Bundle

/** Argument keys of the settings sheets, as SettingsFragment.showOptionsSheet writes them. */
object FragmentManager {
    const val DATA = "parent_store_about"
    const val DATA_STRING = "store_about_list"
    const val DATA_DATA = "sort_options"
}

/** The argument under [key] as [T], or null; values are stored as they are, so [isEncrypt] changes nothing. */
@Suppress("DEPRECATION")
inline fun <reified T> Bundle.getValue(key: String, isEncrypt: Boolean = false): T? = get(key) as? T

/**
 * The cast is unchecked because T is erased, so a value of the wrong type fails with
 * ClassCastException where the result is used, not here.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.cast(): T = this as T
