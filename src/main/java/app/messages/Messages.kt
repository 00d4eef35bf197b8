package app.messages

import android.content.Context
import android.widget.Toast

/** Shows [text] as a toast; empty text shows nothing. */
fun showMessage(context: Context, text: String?, type: MessageType) {
    if (text.isNullOrEmpty()) return
    val length = if (type == MessageType.DANGER) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(context, text, length).show()
}
