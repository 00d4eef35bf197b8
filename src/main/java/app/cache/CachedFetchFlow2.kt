/*
 * Sends one parsed response to a flow collector. The response comes from the local cache when the
 * cache can be used, and otherwise from the API call, whose raw JSON is then saved back to the
 * cache. A failed cache read or parse is logged and the code falls through to the network. A
 * failure on the network path is reported to Sentry with the raw JSON and rethrown as an app
 * error.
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CachedFetchFlow2(
    private val cacheManager: CacheStore?,
    private val forceRefresh: Boolean?,
    private val cacheType: CacheType?,
    private val cacheTimeMillis: Long,
    private val apiCall: suspend () -> JsonObject,
    private val errorFactory: CacheError
) {
    suspend fun collect(state: FlowCollector<Any>) {
        // Serve from cache when possible; any read or parse failure there falls back to the API
        var emitting = false
        try {
            readCache()?.let { json ->
                delay(250)
                // A parse failure on cached data is logged and falls through to the API
                // instead of failing the flow.
                try {
                    val type = RawJsonResponseTokenG().type
                    val data = Gson().fromJson<Any>(json, type)
                    // The flag is set just before the emit. Both catch blocks then rethrow an
                    // exception from the downstream collector instead of logging it as a cache
                    // failure and emitting a second value from the API.
                    emitting = true
                    state.emit(data)
                    return
                } catch (e: Exception) {
                    if (emitting) throw e
                    ErrorLogger.log(e, "exception", e)
                }
            }
        } catch (e: Exception) {
            if (emitting) throw e
            ErrorLogger.log(e, "exception", e)
        }

        val raw = runCatching { apiCall() }
            .getOrElse { t -> throw CacheError.fromThrowable(t) }

        try {
            val type = RawJsonResponseTokenH().type
            val data = Gson().fromJson<Any>(raw, type)
            state.emit(data)

            Log.d("\uD83D\uDD34CacheType --> ", "from API")
            // The raw response is saved only after it has parsed and been emitted, so a response
            // that fails is never cached.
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
        // A missing store, a missing cache type or a forced refresh skips the cache entirely.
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
