/*
 * Button with helpers that set its enabled state from loading and form flags.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The app's button. */
open class ElmerioButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    /** While loading the button can't be tapped; afterwards it is enabled when [enabled]. */
    fun setLoading(isLoading: Boolean, enabled: Boolean) {
        // Loading disables the button whatever enabled says and dims it to 0.6; once loading ends,
        // enabled alone decides and full opacity returns.
        isEnabled = !isLoading && enabled
        alpha = if (isLoading) 0.6f else 1f
    }

    /** Same as [setLoading]. */
    fun startAnimationLoading(isLoading: Boolean, enabled: Boolean) = setLoading(isLoading, enabled)

    /** Enabled only while [enabled] and the form is [isValid]. */
    fun updateState(enabled: Boolean, isValid: Boolean) {
        // Both flags must hold; if either is false the button stays disabled.
        isEnabled = enabled && isValid
    }

    /** Enabled while the form's field holds a valid value (the login's continue button). */
    fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
