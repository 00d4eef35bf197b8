/*
 * Answers a page's file input by launching the given launcher with the chooser's intent. When no
 * params arrive, it uses a get-content intent for any type instead.
 */
package app.web

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import app.callbacks.DelegatingCallback
import com.elmerio.views.ElmerioWebView

/**
 * File inputs open [launcher] and keep the page's callback in the web view's fileCallback;
 * [onSSOSuccessResult] is kept for whoever answers a sign-in result.
 */
class AppWebChromeClient(
    val onSSOSuccessResult: DelegatingCallback?,
    private val webView: ElmerioWebView,
    private val launcher: ActivityResultLauncher<Intent>?,
) : WebChromeClient() {

    override fun onShowFileChooser(
        view: WebView?,
        callback: ValueCallback<Array<Uri>>?,
        params: FileChooserParams?,
    ): Boolean {
        // Without a launcher it returns false, leaving the file input to the WebView's default
        // handling.
        if (launcher == null) return false
        // An earlier callback that is still pending is answered with null, cancelling it, before
        // the new one is kept.
        webView.fileCallback?.onReceiveValue(null)
        webView.fileCallback = callback
        launcher.launch(params?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
        // Returning true means fileCallback must later receive the picked uris or null.
        return true
    }
}
