/*
 * Builds frame and list layout params from LayoutSize values, converts sp to pixels with the
 * system's display metrics, and forwards font style and hiding to ViewUtils. Example:
 * layoutParams(FILL, WRAP, fixedHeight = 120) gives params that are FILL wide and 120 px high,
 * ignoring the WRAP.
 */
package app.util

import android.content.res.Resources
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.core.ViewUtils

/** Frame params; [fixedHeight] in pixels replaces [height] when given. */
fun layoutParams(
    width: LayoutSize = LayoutSize.WRAP,
    height: LayoutSize = LayoutSize.WRAP,
    fixedHeight: Int? = null,
    gravity: Int = Gravity.NO_GRAVITY
): FrameLayout.LayoutParams = FrameLayout.LayoutParams(width.value, fixedHeight ?: height.value, gravity)

/** A list row's params, [fixedHeight] in pixels. */
fun itemLayoutParams(width: LayoutSize = LayoutSize.FILL, fixedHeight: Int): RecyclerView.LayoutParams =
    RecyclerView.LayoutParams(width.value, fixedHeight)

/** This many sp in pixels. */
val Float.sp: Float get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

fun TextView.setFontStyle(style: Int) = ViewUtils.setFontStyle(this, style)

/** Hides the view, taking no room. */
fun android.view.View.gone() = ViewUtils.gone(this)
