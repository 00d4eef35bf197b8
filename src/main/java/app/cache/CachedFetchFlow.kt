/*
 * Emits one value of type T to a flow collector, preferring a fresh cached JSON copy over a
 * network call. The cache is read only when a store and a cache type are given and refresh is not
 * forced. Any failure during that read is logged and treated as a miss. On a miss the API response
 * is parsed, emitted and then written back to the store. Errors on that path are reported with
 * their payload and rethrown as a CacheError, unless they are a cancellation.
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
suspend inline fun <reified T> FlowCollector<T>.cachedFetchFlow(
    apiCall: suspend () -> JsonObject,
    cacheStore: CacheStore?,
    cacheType: CacheType?,
    forceRefresh: Boolean?,
    cacheTtl: Long,
) {
    var fromCache: List<T>? = null
    try {
        if (cacheStore == null || forceRefresh == true || cacheType == null) {
            Log.d("\uD83D\uDD34CacheType --> ", "cache expire ${cacheType?.name}")
        } else if (cacheStore.isFresh(cacheType)) {
            Log.d("\uD83D\uDD34CacheType --> ", "from cache cacheType.name" + cacheType.name)
            val cached = CacheStore.load(cacheStore, cacheType, cacheTtl)
            if (cached != null) {
                // The one-element list marks a hit even if parsing yields null, so null is then
                // emitted instead of calling the API.
                fromCache = listOf(Gson().fromJson<T>(cached, object : TypeToken<T>() {}.type))
            }
        }
    } catch (e: Exception) {
        ErrorLogger.log(e, "exception", e)
    }
    if (fromCache != null) {
        delay(250)
        emit(fromCache[0])
        return
    }

    try {
        val response = apiCall()
        try {
            // Emitting comes before storing, so a throw from the collector skips the cache write
            // and is reported as a payload failure.
            emit(Gson().fromJson<T>(response, object : TypeToken<T>() {}.type))
            Log.d("\uD83D\uDD34CacheType --> ", "from API")

            if (cacheStore != null) {
                CacheStore.store(cacheStore, response, cacheType, cacheTtl)
            }
        } catch (t: Throwable) {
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
