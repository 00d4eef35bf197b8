/*
 * Exposes the service's refresh-token call as a suspend function object, going around requestFlow
 * and any cache.
 */
package app.cache

import com.google.gson.JsonObject

/** The token refresh call of [repository]'s service. */
class AuthRepositoryFetch(private val repository: AuthRepository) : suspend () -> JsonObject {
    override suspend fun invoke(): JsonObject = repository.api.refreshToken()
}
