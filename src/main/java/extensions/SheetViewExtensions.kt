/*
 * Small helpers for views built in code, each passing straight through to ViewUtils.
 */
package extensions

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.LayoutSize
import app.core.ViewUtils

/** Linear layout params with margins given in dp. */
fun createLinearLayoutParams(
    width: LayoutSize,
    height: LayoutSize,
    horizontalMargin: Int = 0,
    topMargin: Int = 0,
    bottomMargin: Int = 0
): LinearLayout.LayoutParams = LinearLayout.LayoutParams(width.value, height.value).apply {
    // One converted value serves as both the left and the right margin, so the sides match; for
    // example, horizontalMargin 16 gives the same pixel count on each side.
    val horizontal = ViewUtils.dpToPx(horizontalMargin.toFloat())
    setMargins(horizontal, ViewUtils.dpToPx(topMargin.toFloat()), horizontal, ViewUtils.dpToPx(bottomMargin.toFloat()))
}

/** The colour resource [colorRes] resolved against [view]'s context. */
fun getColorAttr(colorRes: Int, view: View): Int = ViewUtils.getColor(colorRes, view)

/** 1 is the bold variant, anything else the regular one. */
fun TextView.setButtonStyle(style: Int) = ViewUtils.setTextStyle(this, style)
