package app.cache

/**
 * The timeout is forwarded unchanged to the api call.
 */
suspend fun fetchWithTimeout(repo: ApiOwner, timeout: Long): Any =
    repo.api.fetch(timeout)
