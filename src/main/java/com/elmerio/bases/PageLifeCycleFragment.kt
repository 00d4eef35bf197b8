/*
 * Gives fragments a fixed first-view order: base setup, then adapter callbacks, then data loading.
 */
package com.elmerio.bases

import androidx.viewbinding.ViewBinding

/** Fragment whose page is loaded once on first view creation, after its adapter callbacks are set. */
abstract class PageLifeCycleFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>() {

    open fun setupAdapterCallbacks() {}

    open fun loadData() {}

    override fun onFirstViewCreated() {
        super.onFirstViewCreated()
        // Callbacks are set before loadData so any data it delivers finds them in place.
        setupAdapterCallbacks()
        loadData()
    }
}
