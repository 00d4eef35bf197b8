/*
 * Helpers that apply the store font to a text view and build positioned LinearLayout params.
 */
package utils

import android.widget.LinearLayout
import android.widget.TextView
import app.core.AppThemeConfig
import app.core.LayoutSize
import com.elmerio.models.appArchitecture.enums.getFont

/** Sets the store's font ([AppThemeConfig.fontFileName]) on this text view. */
fun TextView.applyAppFont() {
    typeface = getFont(context, AppThemeConfig.fontFileName)
}

/**
 * gravity here is the child's layout gravity inside its LinearLayout parent.
 */
fun gravityLayoutParams(width: LayoutSize, height: LayoutSize, gravity: Int): LinearLayout.LayoutParams =
    LinearLayout.LayoutParams(width.value, height.value).also { it.gravity = gravity }
