/*
 * Bridges OkHttp's asynchronous callbacks to a suspended coroutine, resuming it with the response
 * body bytes or with an exception.
 */
package app.util

import java.io.IOException
import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class ContinuationCallback(
    val continuation: CancellableContinuation<ByteArray>
) : Callback {

    override fun onResponse(call: Call, response: Response) {
        try {
            // The body is read before the status check, so a failed read lands in the catch below.
            val bytes = response.body?.bytes()

            when {
                // Status is checked first, so a 404 that has a body still fails as "Invalid
                // response 404".
                !response.isSuccessful -> continuation.resumeWith(Result.failure(IOException("Invalid response ${response.code}")))
                bytes == null -> continuation.resumeWith(Result.failure(IOException("No data")))
                else -> continuation.resumeWith(Result.success(bytes))
            }
        } catch (e: Exception) {
            continuation.resumeWith(Result.failure(e))
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Returns without resuming once the continuation has already completed, for example after
        // cancellation.
        if (continuation.isCompleted) return

        continuation.resumeWith(Result.failure(e))
    }
}
