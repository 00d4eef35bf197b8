/*
 * Runs a cached fetch as a flow-builder body, with cache, cache type, refresh flag and lifetime
 * fixed at construction.
 */
package app.cache

import app.storage.CacheType
import app.storage.StoreCache
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

/** The body of [AuthRepository]'s request flows: [apiCall] through [cachedFetchFlow]. */
class AuthRepositoryRequest(
    private val cacheStore: StoreCache?,
    private val cacheType: CacheType?,
    private val forceRefresh: Boolean?,
    private val cacheTtl: Long,
    private val apiCall: suspend () -> JsonObject,
    private val repository: AuthRepository
) : suspend FlowCollector<JsonObject>.() -> Unit {
    override suspend fun invoke(collector: FlowCollector<JsonObject>) {
        // cacheTtl is passed as given rather than the fixed CACHE_TTL_MILLIS that requestFlow
        // uses, and values are typed as JsonObject.
        collector.cachedFetchFlow<JsonObject>(apiCall, cacheStore, cacheType, forceRefresh, cacheTtl)
    }
}
