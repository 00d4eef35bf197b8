package app.cache

import data.TypedLoader
import source.DataSource

/**
 * Acts as a factory function, so it can be passed where a () -> Any is expected.
 */
class TypeAdapterProvider(
    private val repository: CacheRepository,
    private val strategy: Int
) : () -> Any {
    fun createTypeAdapter(): DataSource {
        // Only 0 selects the list type; every other strategy value falls back to the single-page
        // type.
        return when (strategy) {
            0 -> TypedLoader(
                PageListType().type,
                CacheAwareCallback(repository, null, 0)
            )
            else -> TypedLoader(
                PageType().type,
                CacheAwareCallback(repository, null, 1)
            )
        }
    }

    override fun invoke(): Any {
        return createTypeAdapter()
    }
}
