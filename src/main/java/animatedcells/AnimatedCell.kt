/*
 * Loading placeholder row for RecyclerView lists: each cell owns an endless alpha pulse that
 * callers start or stop through animate, and its height is fixed in dp.
 */
package animatedcells

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A placeholder row shown while a list loads: a gray bar that pulses once [animate] starts it. */
class AnimatedCell(context: Context) : View(context) {

    /**
     * 700 ms each way from opaque to 40% and back, repeating until cancelled; cancel leaves the
     * alpha wherever the pulse was.
     */
    private val pulse = ObjectAnimator.ofFloat(this, View.ALPHA, 1f, 0.4f).apply {
        duration = 700
        repeatCount = ValueAnimator.INFINITE
        repeatMode = ValueAnimator.REVERSE
    }

    init {
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE))
        // 24 dp tall and full width; e.g. density 3.0 gives 72 px.
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (24 * resources.displayMetrics.density).toInt())
    }

    /** Starts ([start] true) or stops the pulse. */
    fun animate(start: Boolean) {
        if (start) pulse.start() else pulse.cancel()
    }
}

/** Holder of one [AnimatedCell]. */
class AnimatedCellViewHolder(val cell: AnimatedCell) : RecyclerView.ViewHolder(cell)
