/*
 * Sends every navigation that has a URL to ViewUtils.openUrl and returns true, so the web view
 * itself loads nothing; a request without a URL returns false and loads normally.
 */
package web

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.core.ViewUtils

/** Keeps the loaded content in [webView] and opens tapped links in the browser. */
class SallaWebViewClient(private val webView: WebView) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url?.toString() ?: return false
        ViewUtils.openUrl(webView.context, url)
        return true
    }
}
