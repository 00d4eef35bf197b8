/*
 * Configures a WebView subclass with preferences taken from the application's Hilt entry point,
 * fixed web settings, and a loader that attaches app, locale, currency, campaign and login headers
 * to each request. The first init block fills the three preference fields that loadWithHeaders
 * reads later. The second init block applies the settings only outside the layout editor.
 * setClients is called separately to attach the page and chrome clients, handing on the optional
 * callbacks they need.
 */
package com.elmerio.views

import app.core.AppComponent
import dagger.hilt.EntryPoints
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebSettings
import androidx.activity.result.ActivityResultLauncher
import app.callbacks.DelegatingCallback
import app.core.AppThemeConfig
import app.prefs.CurrencyPreferences
import app.prefs.LanguagePreferences
import app.prefs.SessionStore
import app.actions.RatingStep
import app.web.AppWebChromeClient
import app.web.AppWebViewClient
import app.web.BaseWebView

class ElmerioWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseWebView(context, attrs) {

    lateinit var currentCurrency: CurrencyPreferences
    lateinit var userSharedPreferences: SessionStore
    lateinit var currentLanguage: LanguagePreferences
    var fileCallback: ValueCallback<Array<Uri>>? = null

    companion object {
        const val DEFAULT_FLAG = 0

         /**
          * Replaces both clients on the given view. Every argument but the view may be null and
          * goes to the client constructors unchanged, so a second call discards the earlier
          * clients.
          */
         fun setClients(
            webview: ElmerioWebView,
            bindingAdapterUtils: Function2<ElmerioWebView, String, Unit>? = null,
            ratingDialog: RatingStep? = null,
            launcher: ActivityResultLauncher<Intent>? = null,
            onSSOSuccessResult: DelegatingCallback? = null
        ) {
            webview.webViewClient = AppWebViewClient(bindingAdapterUtils, ratingDialog)
            webview.webChromeClient =
                AppWebChromeClient(onSSOSuccessResult, webview, launcher)
        }
    }


    init {
        // Injected like the app's other views: from the application's component.
        val component = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        currentCurrency = component.provideCurrentCurrency()
        userSharedPreferences = component.provideUserShared()
        currentLanguage = component.provideCurrentLanguage()
    }

    init {
        // Skipped when isInEditMode is true, so the layout preview renders without these calls.
        if (!isInEditMode) {
            setWebContentsDebuggingEnabled(false)
            isScrollContainer = true
            with(settings) {
                javaScriptEnabled = true
                defaultTextEncodingName = "utf-8"
                domStorageEnabled = true
                allowFileAccess = true
                javaScriptCanOpenWindowsAutomatically = true
                loadsImagesAutomatically = true
                // Pages loaded over HTTPS may not pull in plain HTTP content.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
        }
    }

    fun loadWithHeaders(url: String) {
        val headers: MutableMap<String?, String?> = HashMap()
        headers["s-app-version"] = "4.0.0"
        headers["s-source"] = "mobile"
        headers["s-app-os"] = "android"
        headers["Store-Identifier"] = AppThemeConfig.appId
        headers["s-app-os-version"] = Build.VERSION.RELEASE
        // Falls back to "ar" only when the stored language has a null isoCode.
        headers["Accept-Language"] =
            currentLanguage.getLanguage().isoCode ?: "ar"
        headers["Currency"] = currentCurrency.getCurrencyCode()
        val utmCampaign = AppThemeConfig.utmCampaign
        val utmSource = AppThemeConfig.utmSource
        // The campaign headers go out as a pair: if either value is null, neither is sent.
        if (utmCampaign != null && utmSource != null) {
            headers["s-utm-campaign"] = utmCampaign
            headers["s-utm-source"] = utmSource
        }
        // The bearer token is added only for a logged-in session; otherwise the request carries no
        // Authorization header.
        if (userSharedPreferences.isLoggedIn()) headers["Authorization"] = "Bearer " + userSharedPreferences.getToken()
        headers.toString()
        loadUrl(url, headers)
    }
}
