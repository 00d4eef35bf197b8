/*
 * Creates the WebView at construction, fills the layout with it and starts loading at once, so
 * playback begins as the view is built.
 */
package app.youtube

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.widget.FrameLayout

/** Full-size player for one YouTube video, played through the embed page in a WebView. */
@SuppressLint("SetJavaScriptEnabled", "ViewConstructor")
class YoutubePlayerLayout(context: Context, val videoId: String) : FrameLayout(context) {

    val webView = WebView(context)

    init {
        // The embed player needs JavaScript to run.
        webView.settings.javaScriptEnabled = true
        addView(webView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        webView.loadUrl("https://www.youtube.com/embed/$videoId?autoplay=1")
    }
}
