/*
 * Builds a paging source each time it is invoked. Strategy 0 loads blogs, and any other value
 * loads notifications. Each loader is paired with the Gson type of its page response.
 */
package app.cache

import androidx.paging.PagingSource
import com.elmerio.models.Notification
import com.elmerio.models.ResponseListModel
import com.google.gson.reflect.TypeToken

class TypeAdapterProvider(
    private val repository: StoreRepository,
    private val strategy: Int
) : () -> Any {
    fun createTypeAdapter(): PagingSource<Int, Any> {
        return when (strategy) {
            0 -> TypedLoader(
                BlogListResponseAltToken().type,
                { page -> repository.api.getBlogs(page) }
            )
            else -> TypedLoader(
                object : TypeToken<ResponseListModel<Notification>>() {}.type,
                { page -> repository.api.getNotifications(page) }
            )
        }
    }

    /**
     * Returns a new instance on every call, since the Paging library cannot reuse an invalidated
     * source.
     */
    override fun invoke(): Any {
        return createTypeAdapter()
    }
}
