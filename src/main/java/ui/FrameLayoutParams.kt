package ui

import android.widget.FrameLayout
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
