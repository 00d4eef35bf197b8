/*
 * Passes the timeout to the repository API's fetch and returns its result.
 */
package app.cache

suspend fun fetchWithTimeout(repo: StoreRepository, timeout: Long): Any =
    repo.api.fetch(timeout)
