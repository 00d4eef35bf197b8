/*
 * Builds a new paging source on each call, pairing either the blog or the notification API call
 * with the Gson type matching its response.
 */
package app.cache

import androidx.paging.PagingSource
import com.elmerio.models.Notification
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken

class CacheTypeLoaderFactory(
    private val context: StoreRepository,
    private val kind: Int
) : () -> PagingSource<Int, Any> {
    /**
     * Kind 0 picks blogs; every other value, negative ones included, falls through to
     * notifications.
     */
    override fun invoke(): PagingSource<Int, Any> = when (kind) {
        0 -> TypedLoader(
            type = BlogListResponseToken().type,
            loader = { page -> context.api.getBlogs(page) }
        )
        else -> TypedLoader(
            type = object : TypeToken<ResponseListModel<Notification>>() {}.type,
            loader = { page -> context.api.getNotifications(page) }
        )
    }
}
