/*
 * setClients replaces the web view client on every call, and the chrome client whenever a launcher
 * is given, dropping any earlier ones. A file input parks its callback in filePathCallback for the
 * launcher's result handler, which should answer it and set it back to null, because the next
 * chooser answers any callback still held with null. parseJsEvents touches no view state.
 */
package app.web

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResultLauncher
import org.json.JSONObject

/** Base of the app's web views. */
open class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    /**
     * The engine measures the page; where it leaves the view no size at all (no engine, as under
     * Robolectric), the view takes the room its layout gives it.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // With no engine the super call leaves 0×0; an EXACTLY or AT_MOST spec of 300 px then
        // gives 300, and an UNSPECIFIED spec gives the suggested minimum.
        if (measuredWidth == 0 && measuredHeight == 0) {
            setMeasuredDimension(
                getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
                getDefaultSize(suggestedMinimumHeight, heightMeasureSpec)
            )
        }
    }

    /** The page's pending file-chooser callback, answered by whoever gets the launcher's result. */
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Reports page starts and finishes by URL; with a launcher, file inputs open it and keep the
     * page's callback in [filePathCallback].
     */
    fun setClients(
        onPageFinished: (String) -> Unit = {},
        onPageStarted: (String) -> Unit = {},
        activityResultLauncher: ActivityResultLauncher<Intent>? = null,
    ) {
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onPageStarted(url ?: "")
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageFinished(url ?: "")
            }
        }
        if (activityResultLauncher != null) {
            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    callback: ValueCallback<Array<Uri>>?,
                    params: FileChooserParams?,
                ): Boolean {
                    // An earlier request still pending is answered with null, which cancels it,
                    // before the new one is kept.
                    filePathCallback?.onReceiveValue(null)
                    filePathCallback = callback
                    // The page's own chooser intent is used when params exist; otherwise a content
                    // picker for any type is opened.
                    activityResultLauncher.launch(params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
                    return true
                }
            }
        }
    }

    /** Reads a bridge message `{"event": name, "data": {...}}` and hands on its event and data. */
    fun parseJsEvents(message: String, onEvent: (String, JSONObject?) -> Unit) {
        // Text that is not a JSON object is dropped without calling onEvent.
        val json = runCatching { JSONObject(message) }.getOrNull() ?: return
        val event = json.optString("event").takeIf { it.isNotEmpty() } ?: return
        // data is null when absent or not an object, so {"event":"close"} calls onEvent("close",
        // null), while {"data":{}} stopped a line earlier.
        onEvent(event, json.optJSONObject("data"))
    }
}
