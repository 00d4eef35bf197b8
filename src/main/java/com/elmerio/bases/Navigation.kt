/*
 * Picks a NavController for a fragment and navigates with it, all inside runCatching.
 */
package com.elmerio.bases

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

/**
 * Navigates [destination] (an action or destination id) with [extras]. With [globalId] the
 * controller of that NavHost view in the activity is used, else the fragment's own controller.
 * Failures (already navigated, unknown action) are ignored.
 */
suspend fun navigateAsync(globalId: Int?, fragment: Fragment, destination: Int, extras: Bundle?) {
    runCatching {
        // requireActivity throws when the fragment is detached; that throw is caught too, so
        // navigation from a detached fragment does nothing.
        val controller = if (globalId != null) {
            Navigation.findNavController(fragment.requireActivity(), globalId)
        } else {
            NavHostFragment.findNavController(fragment)
        }
        controller.navigate(destination, extras)
    }
}
