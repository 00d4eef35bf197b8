/*
 * Starts a token refresh by wrapping the authenticator's repository in a fetch request flow and
 * collecting it through the authenticator. A TokenRefreshCallback handles the success result, so
 * the rebuilt request ends up in requestRef.
 */
package app.auth3

import app.cache.AuthRepository
import app.cache.AuthRepositoryFetch
import app.cache.AuthRepositoryRequest
import com.elmerio.models.AuthAuthenticator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import okhttp3.Request
import okhttp3.Response

class TokenRefreshCollector(
    private val authenticator: AuthAuthenticator,
    private val requestRef: Ref.ObjectRef<Request>,
    private val response: Response
) {
    suspend fun collect(collectorScope: CoroutineScope): Any? {
        val userRepository: AuthRepository = authenticator.userRepository
        val fetch = AuthRepositoryFetch(userRepository)
        // Loading updates are dropped, and whatever authenticator.collect returns is passed
        // straight back to the caller.
        return authenticator.collect(
            sourceFactory = flow(AuthRepositoryRequest(null, null, null, 0L, fetch, userRepository)),
            collectorScope = collectorScope,
            onSuccess = TokenRefreshCallback(authenticator, requestRef, response),
            loadingState = {}
        )
    }
}
