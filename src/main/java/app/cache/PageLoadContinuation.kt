package app.cache

/** Fetches the page with the given id through the repository's API. */
internal suspend fun loadPage(repository: StoreRepository, pageId: Long) =
    repository.api.fetchPage(pageId)
