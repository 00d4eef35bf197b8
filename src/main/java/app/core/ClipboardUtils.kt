package app.core

import android.content.Context

/** The system clipboard. */
object ClipboardUtils {
    /** Puts [text] on the clipboard as plain text. */
    fun copyText(context: Context, text: String) = context.copyToClipboard(text)
}
