/*
 * Calls the repository API's page fetch with the stored delay, the page size and a fixed 12.
 */
package app.cache

class DelayedPageLoader(
    private val holder: StoreRepository,
    private val delayMillis: Long,
    private val pageSize: Int
) {
    suspend operator fun invoke() = holder.api.fetchPage(delayMillis, pageSize, 12)
}
