/*
 * Runs the same cache-first fetch as cachedFetchFlow, but emits into a collector of Any? and
 * requires T to be non-null. The cache is consulted only when there is a store and a cache type
 * and refresh is not forced. Read or parse failures there are logged as misses, while cancellation
 * is rethrown from every catch. A network response is parsed, emitted and then stored; failures
 * are reported with the payload and wrapped in a CacheError.
 */
package app.cache

import android.util.Log
import app.storage.CacheType
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import app.storage.CacheError
import app.storage.StoreCache as CacheStore
import io.sentry.Sentry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import app.storage.ErrorLogger

/**
 * Cache-first network flow.
 *
 * Priority:
 * 1) Serve valid cache if available and no refresh is forced
 * 2) Otherwise fetch network and update cache
 */
suspend inline fun <reified T : Any> FlowCollector<Any?>.cachedFetchFlowVariant(
    apiCall: suspend () -> JsonObject,
    cacheStore: CacheStore?,
    cacheType: CacheType?,
    forceRefresh: Boolean?,
    cacheTtl: Long,
) {
    var cachedValue: T? = null
    // The hit is tracked apart from the value because parsing may give null; a hit then emits null
    // rather than calling the API.
    var cacheHit = false
    try {
        if (cacheStore == null || forceRefresh == true || cacheType == null) {
            Log.d("\uD83D\uDD34CacheType --> ", "cache expire ${cacheType?.name}")
        } else if (cacheStore.isFresh(cacheType)) {
            Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
            val cached = CacheStore.load(cacheStore, cacheType, cacheTtl)
            if (cached != null) {
                // The 250 ms pause runs before parsing and inside the try, so cancelling it is
                // rethrown at the catch below instead of being logged.
                delay(250)
                cachedValue = Gson().fromJson<T>(cached, object : TypeToken<T>() {}.type)
                cacheHit = true
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        ErrorLogger.log(e, "exception", e)
    }
    if (cacheHit) {
        emit(cachedValue)
        return
    }

    try {
        val response = apiCall()
        try {
            emit(Gson().fromJson<T>(response, object : TypeToken<T>() {}.type))
            Log.d("\uD83D\uDD34CacheType --> ", "from API")

            // cacheType may still be null here and is passed to store as it is.
            if (cacheStore != null) {
                CacheStore.store(cacheStore, response, cacheType, cacheTtl)
            }
        } catch (t: Throwable) {
            if (t is CancellationException) throw t
            // Report the failing payload, then let the original error propagate
            val exception = Exception(t)
            Sentry.withScope { scope ->
                scope.setExtra("jsonObject", response.toString())
                Sentry.captureException(exception)
            }
            throw t
        }
    } catch (t: Throwable) {
        if (t is CancellationException) throw t
        throw CacheError.fromThrowable(t)
    }
}
