/*
 * newWrapLP takes its height from layoutSize and a fixed pixel width. toRoundedInt rounds ties
 * toward positive infinity, so 2.5 gives 3.
 */
package app.views

import android.view.ViewGroup
import app.core.LayoutSize
import kotlin.math.roundToInt

/** Params [width] pixels wide and [layoutSize] high. */
fun newWrapLP(layoutSize: LayoutSize, width: Int): ViewGroup.LayoutParams = ViewGroup.LayoutParams(width, layoutSize.value)

fun Float.toRoundedInt(): Int = roundToInt()
