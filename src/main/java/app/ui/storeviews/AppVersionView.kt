/*
 * Shows one centred line naming the store and its version inside a LinearLayout row fixed at 50dp
 * high; the text is composed once at construction, and this class offers no way to change it
 * afterwards.
 */
package app.ui.storeviews

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import app.core.LayoutSize
import com.elmerio.views.widgets.ElmerioTextView
import app.extensions.dpToPx
import app.extensions.linearLayoutParams

class AppVersionView(context: Context) : LinearLayout(context) {

    private val textView: ElmerioTextView = ElmerioTextView(context, null).apply {
        textSize = 16f
        gravity = Gravity.CENTER
        // Forced left-to-right so the label and the dotted version number keep their order under
        // right-to-left locales.
        textDirection = View.TEXT_DIRECTION_LTR
        setTextColor(-6776680)
        text = String.format("%s Version %s", "Sample Store", "4.0.12")
        layoutParams = linearLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    init {
        addView(textView)
        gravity = Gravity.CENTER
        layoutParams =
            linearLayoutParams(LayoutSize.FILL,
                heightPx = dpToPx(50f))
    }
}
