/*
 * Turns API calls into flows: requestFlow fetches one response, with optional caching, and
 * pagedFlow pages through list endpoints. Pages are numbered from 1. ListPagingSource loads page
 * after page until one comes back empty, and turns any exception into an error result.
 */
package app.cache

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.storage.CacheType
import app.storage.StoreCache
import com.elmerio.models.ResponseListModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
 */
const val CACHE_TTL_MILLIS = 24 * 60 * 60 * 1000L

/** One API call as a flow of its parsed response, served from [cache] when given and fresh. */
inline fun <reified T> requestFlow(
    cache: StoreCache? = null,
    cacheType: CacheType? = null,
    forceRefresh: Boolean? = null,
    noinline call: suspend () -> JsonObject
): Flow<T> = flow { cachedFetchFlow<T>(call, cache, cacheType, forceRefresh, CACHE_TTL_MILLIS) }

/** Pages of a list endpoint, page numbers from 1, ending at the first empty page. */
inline fun <reified T : Any> pagedFlow(noinline call: suspend (page: Int) -> JsonObject): Flow<PagingData<T>> {
    // The reified T is captured in the TypeToken, so Gson parses items as T rather than as generic
    // maps.
    val type = object : TypeToken<ResponseListModel<T>>() {}.type
    // pageSize 12 is the pager's load hint; the server decides how many items a page holds.
    return Pager<Int, T>(PagingConfig(pageSize = 12)) {
        ListPagingSource<T> { page: Int -> Gson().fromJson<ResponseListModel<T>>(call(page), type).data.orEmpty<T>() }
    }.flow
}

class ListPagingSource<T : Any>(private val load: suspend (Int) -> List<T>) : PagingSource<Int, T>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // The first load has no key, so it starts at page 1.
        val page = params.key ?: 1
        return try {
            val items = load(page)
            // Page 1 has no previous key and next 2; page 3 with items has previous 2 and next 4.
            // An empty page has no next key, which ends paging.
            LoadResult.Page(items, if (page == 1) null else page - 1, if (items.isEmpty()) null else page + 1)
        } catch (e: Exception) {
            // Any exception, parse errors included, becomes an error page instead of failing the
            // pager.
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh always restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null
}

/** Pages parsed as [type] (a `ResponseListModel` type) from what [loader] returns for each page. */
fun TypedLoader(type: Type, loader: suspend (page: Int) -> JsonObject): PagingSource<Int, Any> =
    ListPagingSource { page -> Gson().fromJson<ResponseListModel<Any>>(loader(page), type).data.orEmpty() }
