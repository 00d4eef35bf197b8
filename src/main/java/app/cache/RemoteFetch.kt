package app.cache

/**
 * Returns whatever callHome yields, typed only as Any.
 */
suspend fun remoteFetch(svc: NetworkOwner): Any =
    svc.api.callHome()
