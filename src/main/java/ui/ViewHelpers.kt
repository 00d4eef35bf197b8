/*
 * Thin helpers that forward colour, layout, font and ellipsis settings to ViewUtils and
 * AppThemeConfig.
 */
package ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.core.ViewUtils

/** The colour resource [colorRes] resolved against [view]'s context. */
fun getColorFrom(colorRes: Int, view: View): Int = ViewUtils.getColor(colorRes, view)

/**
 * LinearLayout params for the two sizes, built by ViewUtils.
 */
fun layoutParams(width: LayoutSize, height: LayoutSize): LinearLayout.LayoutParams =
    ViewUtils.createLinearLayoutParams(width, height)

/** 1 is the bold variant, anything else the regular one. */
fun TextView.setFont(style: Int) = ViewUtils.setTextStyle(this, style)

/** The indicator colour of a selected tab: the store colour. */
fun tabSelectIndicatorColor(): Int = AppThemeConfig.primaryColor

/** At most [maxLines] lines ([minLines] below 1: no minimum), cut as [mode] says. */
fun setTextEllipsize(view: TextView, minLines: Int, maxLines: Int, mode: app.core.TextEllipsizeMode) {
    // A minLines below 1 leaves the view's current minimum untouched.
    if (minLines > 0) view.minLines = minLines
    view.maxLines = maxLines
    // mode's name must be a TruncateAt constant such as END, or valueOf throws
    // IllegalArgumentException.
    view.ellipsize = android.text.TextUtils.TruncateAt.valueOf(mode.name)
}

/** The colour of a card's main text: the store colour. */
fun primaryTextColor(): Int = AppThemeConfig.primaryColor
