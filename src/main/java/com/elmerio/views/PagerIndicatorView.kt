/*
 * Draws one dot per page and fills the dot at the current index with the theme's primary color.
 * setupWithRecyclerView sets the count, resets the index to 0 and can attach a scroll listener
 * that moves the index. onMeasure and onDraw use the same 12dp step per dot, so the drawn row
 * matches the measured width.
 */
package com.elmerio.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.AppThemeConfig

/** Row of page dots under a paged RecyclerView; the dot of the visible page is filled. */
class PagerIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val density = resources.displayMetrics.density
    private var count = 0
    private var current = 0

    /** Follows [recyclerView]'s first visible page; [followScroll] false shows the first page only. */
    fun setupWithRecyclerView(recyclerView: RecyclerView, count: Int, followScroll: Boolean) {
        this.count = count
        current = 0
        requestLayout()
        invalidate()
        if (!followScroll) return
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val position = manager.findFirstCompletelyVisibleItemPosition()
                // While no item is fully visible, as in the middle of a swipe, the position is
                // NO_POSITION; ignoring it keeps the last page's dot filled.
                if (position != RecyclerView.NO_POSITION && position != current) {
                    current = position
                    invalidate()
                }
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With density 2 and 5 pages the step is 24px, so the view asks for 120 by 24 pixels,
        // which resolveSize can reduce to the parent's limit.
        val step = 12 * density
        setMeasuredDimension(
            resolveSize((count * step).toInt(), widthMeasureSpec),
            resolveSize(step.toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val step = 12 * density
        val radius = 3 * density
        // Centers the row: a width of 200, 5 dots and a step of 24 give a first center at 40 + 12
        // = 52, then 76, 100, 124 and 148.
        val start = (width - count * step) / 2f + step / 2f
        for (i in 0 until count) {
            paint.color = if (i == current) AppThemeConfig.primaryColor else 0xFFD1D5DB.toInt()
            canvas.drawCircle(start + i * step, height / 2f, radius, paint)
        }
    }
}
