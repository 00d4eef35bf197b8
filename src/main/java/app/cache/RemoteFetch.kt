/*
 * Returns the result of the service API's callHome call directly.
 */
package app.cache

suspend fun remoteFetch(svc: StoreRepository): Any =
    svc.api.callHome()
