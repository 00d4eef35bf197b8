package app.cache

import caching.TypedLoader
import loading.DataLoader

/**
 * Only kind 0 selects the blog list type; every other value, negative included, selects the
 * secondary list.
 */
class CacheTypeLoaderFactory(
    private val context: NetworkOwner,
    private val kind: Int
) : () -> DataLoader {
    override fun invoke(): DataLoader = when (kind) {
        0 -> TypedLoader(
            type = BlogListResponseToken().type,
            loader = TypedPageRequest(context, null, 0)
        )
        else -> TypedLoader(
            type = SecondaryListResponseToken().type,
            loader = TypedPageRequest(context, null, 1)
        )
    }
}
