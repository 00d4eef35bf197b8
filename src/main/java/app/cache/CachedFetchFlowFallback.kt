/*
 * Sends one parsed response to a flow collector. The response is taken from the local cache when
 * the cache can be used, and otherwise comes from the API call, whose raw JSON is then saved.
 * Failures on the cache path are logged, and failures on the network path are reported to Sentry
 * and rethrown as app errors.
 */
package app.cache

import android.util.Log
import app.storage.CacheError
import app.storage.CacheType
import app.storage.ErrorLogger
import app.storage.StoreCache as CacheStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CachedFetchFlowFallback(
    private val cacheManager: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val cacheTimeMillis: Long,
    private val apiCall: suspend () -> JsonObject,
    private val errorFactory: CacheError
) {
    suspend fun collect(state: FlowCollector<Any>) {
        // Serve from cache when possible; any failure there falls back to the API
        var cached: Any? = null
        try {
            readCache()?.let { json ->
                delay(250)
                try {
                    val type = RawJsonResponseTokenB().type
                    val data = Gson().fromJson<Any>(json, type)
                    cached = data
                } catch (e: Exception) {
                    ErrorLogger.log(e, "exception", e)
                }
            }
        } catch (e: Exception) {
            ErrorLogger.log(e, "exception", e)
        }
        // The cached value is parsed inside the guarded blocks but emitted after them. An
        // exception thrown by the collector therefore propagates instead of being logged as a
        // cache failure and followed by an API call.
        cached?.let {
            state.emit(it)
            return
        }

        // Cancellation is rethrown unchanged so the coroutine still cancels; every other API
        // failure is turned into an app error by CacheError.fromThrowable.
        val raw = runCatching { apiCall() }
            .getOrElse { t ->
                if (t is CancellationException) throw t
                throw CacheError.fromThrowable(t)
            }


        try {
            val type = RawJsonResponseTokenC().type
            val data = Gson().fromJson<Any>(raw, type)

            state.emit(data);
            Log.d("\uD83D\uDD34CacheType --> ", "from API")
            // Saving happens only after a successful parse and emit. A failure inside save itself
            // is also reported and rethrown.
            cacheManager?.save(raw, cacheType, cacheTimeMillis)
        } catch (e: Throwable) {
            // Report the failure together with the raw response, then rethrow as an app error
            val exception = Exception(e)
            Sentry.withScope { scope ->
                scope.setExtra("jsonObject", raw.toString())
                Sentry.captureException(exception)
            }
            throw CacheError.fromThrowable(e)
        }
    }

    private fun readCache(): JsonObject? = when {
        // A missing store, a missing cache type or a forced refresh yields null, so the API is
        // called.
        cacheManager == null || forceRefresh == true || cacheType == null -> {
            Log.d("\uD83D\uDD34CacheType --> ", "cache expire " + cacheType?.name.toString())
            null
        }
        !cacheManager.isCached(cacheType) -> null
        else -> {
            Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name.toString())
            cacheManager.read(cacheType, cacheTimeMillis)
        }
    }
}
