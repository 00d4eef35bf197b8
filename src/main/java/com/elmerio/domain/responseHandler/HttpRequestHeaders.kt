/*
 * Rewrites every outgoing request with JSON, mobile-client, locale and store headers before
 * passing it down the chain. Currency and language are looked up on each call from the optional
 * preference objects, with defaults when absent. header() replaces any same-named header set
 * earlier, while URL, method and body are carried over unchanged.
 */
package com.elmerio.domain.responseHandler

import android.os.Build
import app.binding2.DebugFlags
import app.core.AppThemeConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import app.prefs.CurrencyPreferences
import app.prefs.LanguagePreferences
import app.prefs.SessionStore

class HttpRequestHeaders(
    private  val userShared: SessionStore,
    private val currentLanguage: LanguagePreferences? = null,
    private val currentCurrency: CurrencyPreferences? = null
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Falls back to SAR when no currency preference is given or it yields null.
        val currencyCode = currentCurrency?.getCurrencyCode()?:"SAR"
        // Preview builds report a different app name.
        val storeAppName = if (DebugFlags.IS_PREVIEW) "app_preview" else "store"
        // Language defaults to ar if the preference object or its language is missing.
        val isoCode = currentLanguage?.getLanguage()?.isoCode?:"ar"

        /** Get the request from current chain */
        val request: Request = chain.request()
        /** Start the request */
        return chain.proceed(
            request.newBuilder()
                .url(request.url)
                .header("Accept", "application/json")
                .header("Content-Type", "application/json")
                .header("Currency", currencyCode)

                //Mobile Headers
                .header("s-source", "mobile")
                .header("s-app-version", "4.0.12")
                .header("s-app-os", "android")
                .header("s-app-name", storeAppName)
                .header("s-app-os-version", Build.VERSION.RELEASE)
                .header("Accept-Language", isoCode)

                .header("CF-Access-Client-Id", "")
                .header("CF-Access-Client-Secret", "")
                .header("Store-Identifier", AppThemeConfig.appId)
                .method(request.method, request.body)
                .build()
        )
    }

}
