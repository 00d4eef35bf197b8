/*
 * Base for vertical rows, with a spinner that exists only for STYLE_SPINNER. The spinner style
 * also adds centring, padding and full-width layout. STYLE_PLAIN subclasses add their own
 * children.
 */
package productoptions

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar

/**
 * Vertical row base. With [STYLE_SPINNER] it is a list's trailing loading row: a centred spinner
 * shown while [isLoading]; with [STYLE_PLAIN] it holds only what subclasses add.
 */
open class LoadingAction @JvmOverloads constructor(
    context: Context,
    style: Int = STYLE_SPINNER
) : LinearLayout(context) {

    private val progressBar: ProgressBar? =
        if (style == STYLE_SPINNER) ProgressBar(context).apply { isIndeterminate = true } else null

    /**
     * Starts true without running the setter. A new ProgressBar is visible, so the spinner shows
     * until isLoading is set to false. For plain rows, the setter changes only the flag.
     */
    var isLoading: Boolean = true
        set(value) {
            field = value
            progressBar?.visibility = if (value) VISIBLE else GONE
        }

    init {
        orientation = VERTICAL
        if (progressBar != null) {
            gravity = Gravity.CENTER
            // Eight dp converted to pixels, e.g. 24 at density 3.0.
            val padding = (8 * resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
            layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            addView(progressBar)
        }
    }

    companion object {
        const val STYLE_PLAIN = 0
        const val STYLE_SPINNER = 1
    }
}
