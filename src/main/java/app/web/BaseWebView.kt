package app.web

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** Base of the app's web views. */
open class BaseWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs)
