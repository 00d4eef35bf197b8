package com.elmerio.bases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dh.ParcelableBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import zg.AdsAction
import zg.LiveEvent

/**
 * A base ViewModel class that provides common functionalities for handling loading, error, success,
 * and message states, as well as utility functions for running request flows and dispatching events.
 */
abstract class BaseViewModel : ViewModel() {

    /**
     * Each mutable event is exposed under a second name that refers to the same object, so posting
     * to either one reaches the same observers.
     */
    val mutableLoading = LiveEvent()
    val loading = mutableLoading

    val mutableError = LiveEvent()
    val error = mutableError

    val mutableSuccess = LiveEvent()
    val success = mutableSuccess

    /**
     * Fragments forward messages to the activity, while success values go to the fragment's own
     * onAction.
     */
    val messages = LiveEvent()

    /**
     * Executes a request flow and handles its lifecycle using coroutines.
     *
     * @param onStart The block of code to execute when the request starts.
     * @param onSuccess The block of code to execute when the request is successful, receiving the result.
     * @param onError The block of code to execute when the request fails, receiving the error.
     * @param onComplete The block of code to execute when the request completes, regardless of success or failure.
     * @return A [Job] representing the ongoing coroutine.
     */
    fun <T> Flow<T>.executeRequest(
        onStart: () -> Unit = { onStartRequest() },
        onSuccess: (T) -> Unit,
        onError: suspend (Throwable) -> Unit = { onErrorRequest(it) },
        onComplete: () -> Unit = { onCompleteRequest() }
    ): Job = flowOn(Dispatchers.IO)
        .onStart { onStart() }
        .catch { onError(it) }
        .onEach { onSuccess(it) }
        .onCompletion { onComplete() }
        .launchIn(viewModelScope)

    /**
     * Observes the success of a Flow and executes a block of code when successful.
     *
     * @param onSuccess The block of code to execute when the Flow is successful, receiving the result.
     */
    fun <T> Flow<T>.observeOnSuccess(
        onSuccess: (T) -> Unit
    ) {
        // There is no catch here, so an upstream error cancels the collection and is not reported
        // through error.
        flowOn(Dispatchers.IO)
            .onEach { onSuccess(it) }
            .launchIn(viewModelScope)
    }

    fun dispatchDelegate(delegate: AdsAction) {
        // Each dispatch starts its own coroutine, so several calls can run at the same time, and
        // all are cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            dispatchDelegateBody(delegate)
        }
    }

    fun sendAction(action: AdsAction) {
        viewModelScope.launch {
            sendActionBody(action)
        }
    }

    fun handleDelegate(delegate: ParcelableBase) {
        viewModelScope.launch {
            handleDelegateBody(delegate)
        }
    }
}
