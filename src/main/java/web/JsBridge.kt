/*
 * Passes each string a page script posts, possibly null, unchanged to the callback given at
 * construction.
 */
package web

import android.webkit.JavascriptInterface

/** `window.Android` in page scripts: each posted message goes to [eventData]. */
class JsBridge(private val eventData: (String?) -> Unit) {

    @JavascriptInterface
    fun postMessage(message: String?) {
        eventData(message)
    }
}
