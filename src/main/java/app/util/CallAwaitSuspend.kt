/*
 * Suspends until the OkHttp call delivers its bytes; cancelling the coroutine cancels the call.
 */
package app.util

import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call

suspend fun Call.awaitCall(): ByteArray = suspendCancellableCoroutine { continuation ->
    val callback = ContinuationCallback(continuation)
    enqueue(callback)

    continuation.invokeOnCancellation {
        cancel()
    }
}
