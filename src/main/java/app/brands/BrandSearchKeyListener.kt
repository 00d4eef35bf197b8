/*
 * Handles keys on the brand search field. An Enter key-down hides the keyboard and is consumed,
 * and every other key event passes on.
 */
package app.brands

import android.view.KeyEvent
import android.view.View
import app.core.ViewUtils
import android.widget.EditText

class BrandSearchKeyListener(private val editText: EditText) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (event != null && event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            ViewUtils.hideKeyboard(editText)
            return true
        }
        return false
    }
}
