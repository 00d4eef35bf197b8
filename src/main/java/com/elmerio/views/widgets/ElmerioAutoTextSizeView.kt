/*
 * Fits the text by shrinking its size before each measure pass. onMeasure gives fitText the width
 * inside the compound padding. fitText starts from the size set from outside and lowers it one
 * pixel at a time until the text fits or reaches the minimum. Because every pass starts again from
 * that ceiling, the size can grow back when the text gets shorter.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import kotlin.math.max

/**
 * Text view that shrinks its text size, one pixel at a time, until the text fits the width it is
 * given, but never below the size set with [setMinTextSize].
 */
class ElmerioAutoTextSizeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    private var minTextSizePx = 0f
    private var maxTextSizePx = textSize
    /**
     * While true, setTextSize leaves maxTextSizePx alone, so a size picked during fitting never
     * becomes the new ceiling.
     */
    private var fitting = false

    /** Smallest text size, in sp. */
    fun setMinTextSize(minSp: Int) {
        minTextSizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, minSp.toFloat(), resources.displayMetrics
        )
        requestLayout()
    }

    override fun setTextSize(unit: Int, size: Float) {
        super.setTextSize(unit, size)
        if (!fitting) maxTextSizePx = textSize
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // An UNSPECIFIED width sets no limit, so the text keeps its current size.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            fitText(MeasureSpec.getSize(widthMeasureSpec) - compoundPaddingLeft - compoundPaddingRight)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    private fun fitText(availableWidth: Int) {
        if (availableWidth <= 0) return
        val content = text?.toString().orEmpty()
        // maxLines stays at Int.MAX_VALUE unless it is set, which falls back to one line; the text
        // is measured as one run against the width times the line count.
        val lines = if (maxLines in 1..20) maxLines else 1
        val room = availableWidth.toFloat() * lines
        val probe = TextPaint(paint)
        var size = maxTextSizePx
        probe.textSize = size
        while (size > minTextSizePx && probe.measureText(content) > room) {
            // The max keeps the last step from going below the minimum: from 22.5 with a minimum
            // of 20 the sizes go 21.5, 20.5, 20.
            size = max(minTextSizePx, size - 1f)
            probe.textSize = size
        }
        if (size != textSize) {
            fitting = true
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
            fitting = false
        }
    }
}
