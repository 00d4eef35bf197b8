package com.elmerio.bases

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.elmerio.domain.responseHandler.ApplicationError
import app.actions.ParcelableBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import app.actions.AdsAction
import app.events.SingleLiveEvent as LiveEvent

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
        // An upstream error is caught and ends the collection, and is not reported
        // through error.
        flowOn(Dispatchers.IO)
            .catch { }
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

    open fun onStartRequest() {
        mutableLoading.value = true
    }

    open fun onCompleteRequest() {
        mutableLoading.value = false
    }

    open fun onErrorRequest(error: Throwable) {
        mutableError.value = error as? ApplicationError ?: ApplicationError(error.message)
    }

    private suspend fun dispatchDelegateBody(delegate: AdsAction) {
        mutableSuccess.value = delegate
    }

    private suspend fun sendActionBody(action: AdsAction) {
        mutableSuccess.value = action
    }

    private suspend fun handleDelegateBody(delegate: ParcelableBase) {
        messages.value = delegate
    }

    fun dispatch(action: Any?, isSuccess: Boolean = false) {
        mutableSuccess.value = action
    }

    fun action(action: Any?) = dispatch(action)

    fun dispatchAction(action: Any?) = dispatch(action)

    /**
     * Runs a repository flow: loading on, [onSuccess] for each value, errors to [onError] (else to
     * [error]), loading off, then [onFlowFinish] and [argumentValueSupplier].
     */
    fun <T> launchRequest(
        flow: Flow<T>,
        onSuccess: (T) -> Any? = {},
        onError: ((Throwable) -> Any?)? = null,
        onFlowFinish: (() -> Any?)? = null,
        argumentValueSupplier: (() -> Any?)? = null
    ): Job = flow.executeRequest(
        onSuccess = { onSuccess(it) },
        onError = { if (onError != null) onError(it) else onErrorRequest(it) },
        onComplete = {
            onCompleteRequest()
            onFlowFinish?.invoke()
            argumentValueSupplier?.invoke()
        }
    )

    fun <T> launchRequest(flow: Flow<T>, action: (T) -> Any?): Job = launchRequest(flow, action, null)

    @JvmName("launchRequestWithError")
    fun <T> launchRequest(call: Flow<T>, onSuccess: (T) -> Any?, onError: (Throwable) -> Any?): Job =
        launchRequest(call, onSuccess, onError, null)

    @JvmName("launchRequestBeforeStart")
    fun <T> launchRequest(
        request: Flow<T>,
        beforeStartCallback: () -> Unit,
        onError: ((Throwable) -> Any?)? = null,
        onSuccess: (T) -> Any?
    ): Job = request.executeRequest(
        onStart = { onStartRequest(); beforeStartCallback() },
        onSuccess = { onSuccess(it) },
        onError = { if (onError != null) onError(it) else onErrorRequest(it) }
    )

    @JvmName("launchRequestFetch")
    fun <T> launchRequest(
        fetchRequest: Flow<T>,
        handleSuccess: (T) -> Any?,
        handleError: ((Throwable) -> Any?)? = null,
        handleComplete: (() -> Any?)? = null
    ): Job = launchRequest(fetchRequest, handleSuccess, handleError, handleComplete, null)

    /** Collects [flow] without the loading state; errors go to [error]. */
    fun <T> collectFlow(flow: Flow<T>, onSuccess: (T) -> Any?): Job =
        flow.executeRequest(onStart = {}, onSuccess = { onSuccess(it) }, onComplete = {})

    fun <T : Any> collectNonNullFlow(flow: Flow<T?>, onValue: (T) -> Any?): Job =
        collectFlow(flow.filterNotNull(), onValue)

    /** Collects paging data, cached in this ViewModel's scope, handing on the latest. */
    fun <T : Any> collectPaging(flow: Flow<PagingData<T>>, onPage: suspend (PagingData<T>) -> Any?): Job =
        viewModelScope.launch {
            flow.cachedIn(viewModelScope).collectLatest { onPage(it) }
        }

    @JvmName("observeFlowOnSuccess")
    fun <T> observeOnSuccess(flow: Flow<T>, onSuccess: (T) -> Any?) {
        flow.observeOnSuccess { onSuccess(it) }
    }

    /** Hands each value to [block] with true; errors go to [error]. */
    fun <T> Flow<T>.callBack(block: (T, Boolean) -> Any?): Job =
        executeRequest(onStart = {}, onSuccess = { block(it, true) }, onComplete = {})
}
