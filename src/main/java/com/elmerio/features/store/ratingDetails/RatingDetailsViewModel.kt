/*
 * Loads an order's rating data and submits it one step at a time, reporting each outcome as an
 * action that the fragment handles. The fetch parses the response JSON with Gson into
 * OrderDetailsRating. sendRating builds a request body for the given step only. On success it sets
 * that step's feedback fields on the caller's rating object to non-null values, which is how the
 * fragment later sees the step as done.
 */
package com.elmerio.features.store.ratingDetails

import com.elmerio.bases.BaseViewModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import app.rating.StepperStep
import ratingdetails.RatingSuccessAction
import ratingdetails.RatingErrorAction
import ratingdetails.RatingLoadedAction
import app.cache.StoreRepository

class RatingDetailsViewModel(
    private val storeRepository: StoreRepository,
    private val languageWords: LanguageWords
) : BaseViewModel() {

    /**
     * When the response has no data, no action is sent and the screen keeps its last state.
     * Without an error message, the localized general error text is used.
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

    /** Sends the part of [rating] that [step] rates; once the store keeps it the part counts as rated and RatingSuccessAction moves the screen on. */
    fun sendRating(orderId: Long, rating: OrderDetailsRating, step: StepperStep) {
        // The body takes one of three shapes: {"store":{"rating":4}}, {"shipping":{"rating":5}} or
        // {"products":[{"id":…,"rating":…}]}. A rate that is still null is written as JSON null by
        // Gson.
        val body = JsonObject()
        when (step) {
            StepperStep.RateStore -> body.add("store", JsonObject().apply { addProperty("rating", rating.ratingStore?.rate) })
            StepperStep.RateShipping -> body.add("shipping", JsonObject().apply { addProperty("rating", rating.ratingShipping?.rate) })
            else -> body.add("products", JsonArray().apply {
                rating.products?.forEach { p -> add(JsonObject().apply { addProperty("id", p.id); addProperty("rating", p.rate) }) }
            })
        }
        // The lambda is the success callback; it changes the rating object in place before the
        // success action is sent.
        launchRequest(storeRepository.sendOrderRating(orderId, body), {
            when (step) {
                // Keeps any existing feedback text, or uses an empty string, so the feedback
                // becomes non-null. The submitted integer rate is stored as a float.
                StepperStep.RateStore -> rating.store = OrderDetailsRating.Feedback(rating.store?.feedback.orEmpty(), rating.ratingStore?.rate?.toFloat())
                StepperStep.RateShipping -> rating.shipping = rating.shipping?.copy(feedback = rating.shipping?.feedback.orEmpty(), rating = rating.ratingShipping?.rate?.toFloat())
                else -> rating.products?.forEach { p -> p.feedback = p.feedback.orEmpty() }
            }
            sendAction(RatingSuccessAction(it.message.orEmpty()))
        })
    }
}
