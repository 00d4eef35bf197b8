/*
 * Consumes both the press and the release of Enter but searches only on release, so one press runs
 * one search. Other keys pass through unhandled.
 */
package search

import android.view.KeyEvent
import android.view.View
import android.widget.EditText

/** Searches the field's text at once when Enter is released. */
class SearchKeyListener(
    private val editText: EditText,
    private val onTextChanged: (String) -> Unit
) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event?.action == KeyEvent.ACTION_UP) onTextChanged(editText.text.toString())
        return true
    }
}
