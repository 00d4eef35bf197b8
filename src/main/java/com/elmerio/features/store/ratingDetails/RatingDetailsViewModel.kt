package com.elmerio.features.store.ratingDetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.google.gson.Gson
import ratingdetails.RatingErrorAction
import ratingdetails.RatingLoadedAction
import app.cache.StoreRepository

class RatingDetailsViewModel(
    private val storeRepository: StoreRepository,
    private val languageWords: LanguageWords
) : BaseViewModel() {

    /**
     * Sends RatingLoadedAction on success, or RatingErrorAction on failure, which closes the
     * screen.
     */
    fun fetchOrderRating(pollInterval: Long) {
        launchRequest(
            call = storeRepository.fetchOrderRating(pollInterval),
            onSuccess = {
                it.data?.let { json -> sendAction(RatingLoadedAction(Gson().fromJson(json, OrderDetailsRating::class.java))) }
            },
            onError = {
                sendAction(RatingErrorAction(it.message ?: languageWords.common.errors["error_general"].toString()))
            }
        )
    }
}
