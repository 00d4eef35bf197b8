/*
 * Asks StoreRepository for the home page and hands each response to the callback named in
 * loadHomePage.
 */
package com.elmerio.features.store.homePage

import app.cache.StoreRepository
import app.callbacks.DelegatingCallback
import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Constructor-injected, so HomePageFragment gets it through the view-model factory set up in
 * Hilt_HomePageFragment.
 */
@HiltViewModel
class HomePageViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    /** Each response goes to DelegatingCallback kind 11, which dispatches GetHomePageSuccess. */
    fun loadHomePage(refresh: Boolean) {
        launchRequest(
            fetchRequest = storeRepository.getHomePage(refresh),
            handleSuccess = DelegatingCallback(this, 11)
        )
    }

    fun refresh(refresh: Boolean) = loadHomePage(refresh)
}
