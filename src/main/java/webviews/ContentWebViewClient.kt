/*
 * Opens every link a content block navigates to in another app through an ACTION_VIEW intent, and
 * cancels that load inside the block.
 */
package webviews

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/** Web view client of HTML content blocks: links open outside the app instead of inside the block. */
class ContentWebViewClient(private val webView: WebView?, private val kind: Int) : WebViewClient() {

    constructor(kind: Int) : this(null, kind)

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        try {
            // FLAG_ACTIVITY_NEW_TASK lets the start work from a context that is not an activity.
            view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            // With no app able to handle the URL, false lets the web view load it itself.
            return false
        }
        return true
    }
}
