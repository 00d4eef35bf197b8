/*
 * Posts an auth request with the model's lowercased auth type and built parameters.
 */
package app.cache

import com.elmerio.models.AuthModel

suspend fun authRequest(repo: AuthRepository, m: AuthModel): Any =
    repo
        .api
        .postAuth(
            m.authType.name.lowercase(),
            AuthRepository.buildParams(m, null)
        )
