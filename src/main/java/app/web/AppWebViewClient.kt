/*
 * Forwards each finished load to the optional callback, only when the view is an ElmerioWebView; a
 * null URL arrives as an empty string.
 */
package app.web

import android.webkit.WebView
import android.webkit.WebViewClient
import app.actions.RatingStep
import com.elmerio.views.ElmerioWebView

/** Hands each finished page's URL to [onPageFinished] with its web view. */
class AppWebViewClient(
    private val onPageFinished: ((ElmerioWebView, String) -> Unit)?,
    val ratingDialog: RatingStep?,
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        (view as? ElmerioWebView)?.let { onPageFinished?.invoke(it, url ?: "") }
    }
}
