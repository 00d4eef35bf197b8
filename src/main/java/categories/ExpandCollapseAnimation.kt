/*
 * Animates a view's layout height on every frame of applyTransformation. Collapse runs from
 * targetHeight down to nothing, and expand runs from zero up to targetHeight.
 */
package categories

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.recyclerview.widget.RecyclerView

class ExpandCollapseAnimation(view: RecyclerView, private val targetHeight: Int, private val mode: Int) : Animation() {

    private val view: View = view

    override fun willChangeBounds() = true

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        when (mode) {
            collapse -> {
                // At the end, collapse hides the view, and its layout height stays at the last
                // value set on the frame before.
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    // For example, with a target of 200 and interpolatedTime 0.25, the height is
                    // 200 - 50 = 150.
                    view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }
            else -> {
                view.layoutParams.height =
                    if (interpolatedTime == 1f) {
                        // Expand finishes on WRAP_CONTENT rather than a fixed height, so the list
                        // can resize after the animation.
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    } else {
                        (targetHeight * interpolatedTime).toInt()
                    }
                view.requestLayout()
            }
        }
    }

    companion object {
        /**
         * Every mode other than collapse (0) takes the expand branch.
         */
        const val expand = 1
        const val collapse = 0
    }
}
