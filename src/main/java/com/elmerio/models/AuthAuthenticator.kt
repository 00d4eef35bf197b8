/*
 * Lets OkHttp recover from a 401 by refreshing the session. authenticate blocks the network thread
 * while TokenRefreshCollector runs, then returns whatever request it left in the shared reference.
 * collect is the coroutine helper that runs a flow of JSON replies with loading and error
 * handling.
 */
package com.elmerio.models

import app.api.AuthService
import app.auth3.AuthErrorHandler
import app.auth3.TokenRefreshCollector
import app.cache.AuthRepository
import app.core.AppThemeConfig
import app.prefs.CurrencyPreferences
import app.prefs.LanguagePreferences
import app.prefs.SessionStore
import app.storage.StoreCache
import com.elmerio.domain.responseHandler.AuthInterceptor
import com.elmerio.domain.responseHandler.ExceptionInterceptor
import com.elmerio.domain.responseHandler.HttpRequestHeaders
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * On a 401, refreshes the session token and retries the request with it; gives up (null) when
 * there is no refresh token or the refresh fails, so the 401 reaches the app's logout path.
 */
class AuthAuthenticator(val userShared: SessionStore) : Authenticator {

    /** Its own client sends the refresh token and has no authenticator, so a failed refresh can't recurse. */
    val userRepository: AuthRepository by lazy {
        val context = userShared.context
        // Interceptors run in the order added: auth header, then common headers, then error
        // mapping.
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(userShared, isRefresh = true))
            .addInterceptor(HttpRequestHeaders(userShared, LanguagePreferences(context), CurrencyPreferences(context)))
            .addInterceptor(ExceptionInterceptor())
            .build()
        // A lenient Gson parses replies that strict parsing would reject.
        val retrofit = Retrofit.Builder()
            .baseUrl(AppThemeConfig.baseUrl)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().setLenient().create()))
            .client(client)
            .build()
        // Kotlin's lazy is synchronized by default, so concurrent 401s build this repository only
        // once.
        AuthRepository(retrofit.create(AuthService::class.java), StoreCache(context))
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A retry that was already signed with a refreshed token and still got 401 is not refreshed again.
        if (response.priorResponse != null) return null
        // Without a refresh token there is nothing to refresh with, so the 401 goes back to the
        // caller.
        if (userShared.getLoginModel()?.refreshToken.isNullOrEmpty()) return null
        // Shared with the collector as an out-parameter; it stays null unless something is written
        // to it.
        val requestRef = Ref.ObjectRef<Request>()
        // runBlocking holds this OkHttp thread until the refresh coroutine ends, because
        // authenticate must return synchronously.
        runBlocking { TokenRefreshCollector(this@AuthAuthenticator, requestRef, response).collect(this) }
        // Null here makes OkHttp hand back the original 401 response without retrying.
        return requestRef.element
    }

    /**
     * Returns the launched Job so the caller can cancel it; each item the flow emits goes to
     * onSuccess in order.
     */
    fun collect(
        sourceFactory: Flow<JsonObject>,
        collectorScope: CoroutineScope,
        onSuccess: (JsonObject) -> Unit,
        loadingState: (Boolean) -> Unit
    ): Job = collectorScope.launch {
        loadingState(true)
        try {
            sourceFactory.collect { onSuccess(it) }
        } catch (e: Exception) {
            // Any exception from the flow or from onSuccess goes to the error handler instead of
            // the scope.
            AuthErrorHandler().handle(e)
        } finally {
            // Runs on success and on failure alike, so loading is always switched off.
            loadingState(false)
        }
    }
}
