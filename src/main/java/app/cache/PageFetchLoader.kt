/*
 * Fetches items for the shared cart's id, converted to Long, using the configured timeout.
 */
package app.cache

class PageFetchLoader(
    private val repository: CartRepository,
    private val timeoutMillis: Long
) {
    suspend operator fun invoke() = repository.api.fetchItems(repository.cartShared.getCartId().toLong(), timeoutMillis)
}
