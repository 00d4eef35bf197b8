/*
 * Wraps the one argument the categories screens read; fromBundle gives a null displayOption for a
 * null bundle or a missing key.
 */
package com.elmerio.features.store.categories.subControllers

import android.os.Bundle

/** The categories screens' arguments: how the chosen category's list is shown ("display_option"). */
data class CategoriesArgs(val displayOption: String?) {
    companion object {
        fun fromBundle(bundle: Bundle?) = CategoriesArgs(bundle?.getString("display_option"))
    }
}
