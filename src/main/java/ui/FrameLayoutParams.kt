package ui

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.core.LayoutSize

/** A size left at [LayoutSize.NONE] takes its pixel value ([widthPx], [heightPx]). */
fun createFrameLayoutParams(
    width: LayoutSize = LayoutSize.NONE,
    height: LayoutSize = LayoutSize.NONE,
    widthPx: Int = 0,
    heightPx: Int = 0
): FrameLayout.LayoutParams = FrameLayout.LayoutParams(
    if (width == LayoutSize.NONE) widthPx else width.value,
    if (height == LayoutSize.NONE) heightPx else height.value
)

/** This size as the width and [height] pixels as the height, for a child of a LinearLayout (the instalments sheet's web view). */
fun LayoutSize.toLayoutParams(height: Int): ViewGroup.LayoutParams = LinearLayout.LayoutParams(value, height)
