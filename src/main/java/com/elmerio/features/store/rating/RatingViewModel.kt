/*
 * Fetches store data and publishes it as GetRatingsOrdersSuccess for the fragment. reset simply
 * repeats that load, and setState forwards any value to dispatchAction.
 */
package com.elmerio.features.store.rating

import com.elmerio.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import ratings.GetRatingsOrdersSuccess
import app.cache.StoreRepository

@HiltViewModel
class RatingViewModel @Inject constructor(
    private val storeRepository: StoreRepository,
) : BaseViewModel() {

    fun loadStore() {
        launchRequest(flow = storeRepository.fetchStore(),
            action = { ratings ->
                sendAction(GetRatingsOrdersSuccess(ratings))
            })
    }

    fun reset() = loadStore()

    fun setState(state: Any?) = dispatchAction(state)
}
