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

    /** Disables the button while [isLoading]; afterwards it is enabled again only if [enableWhenDone]. */
    fun setLoading(isLoading: Boolean, enableWhenDone: Boolean) {
        isEnabled = !isLoading && enableWhenDone
        alpha = if (isLoading) 0.6f else 1f
    }
}
