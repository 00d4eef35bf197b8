/*
 * Loads and redeems through StoreRepository using the base class's launchRequest. Both paths
 * report only one kind of outcome: a LoyaltyResult carrying the freshly loaded program.
 */
package com.elmerio.features.store.loyaltyProgram

import app.cache.StoreRepository
import app.features.loyalty.LoyaltyResult
import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LoyaltyProgram
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoyaltyProgramViewModel @Inject constructor(
    private val storeRepository: StoreRepository
) : BaseViewModel() {

    /** A response without a program dispatches an empty one. */
    fun loadLoyaltyProgram() {
        launchRequest(
            fetchRequest = storeRepository.getLoyaltyProgram(),
            handleSuccess = { dispatchDelegate(LoyaltyResult(it.data ?: LoyaltyProgram())) }
        )
    }

    /** After a redeem the program is loaded again, so the points shown are the new balance. */
    fun redeemPrize(prizeId: Long?) {
        // A null prize id is sent as 0L. Success dispatches no result of its own; listeners learn
        // of it from the reload's LoyaltyResult.
        launchRequest(
            fetchRequest = storeRepository.redeemPrize(prizeId ?: 0L),
            handleSuccess = { loadLoyaltyProgram() }
        )
    }
}
