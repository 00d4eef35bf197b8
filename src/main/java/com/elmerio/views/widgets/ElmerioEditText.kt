/*
 * Text field with one built-in watcher that passes the text to doAfterTextChanged after every
 * change, plus a shake animation for invalid input.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.animation.ObjectAnimator
import androidx.appcompat.widget.AppCompatEditText

/** The app's text field. */
open class ElmerioEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Called with the new text after every edit. */
    var doAfterTextChanged: ((String?) -> Unit)? = null

    init {
        // Added once here, so reassigning doAfterTextChanged swaps the callback without stacking
        // watchers; text set from code reaches it too.
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                doAfterTextChanged?.invoke(s?.toString())
            }
        })
    }

    /** A short horizontal shake, shown on invalid input. */
    fun shake() {
        // Offsets are in pixels over 400 ms and end at 0, so the field returns to its laid-out
        // place.
        ObjectAnimator.ofFloat(this, "translationX", 0f, 12f, -12f, 8f, -8f, 0f).setDuration(400).start()
    }
}
