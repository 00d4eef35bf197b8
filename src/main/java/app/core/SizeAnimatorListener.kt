/*
 * Applies each animation frame to targetView. Types 0 and 1 write the animated Int into the layout
 * width or height and request a new layout; any other type passes the view and animator to
 * BackgroundUtils.a.
 */
package app.core

import android.animation.ValueAnimator
import android.view.View
import io.intercom.android.sdk.utilities.BackgroundUtils

/** Animator update listener: type 0 animates the width, 1 the height, otherwise [BackgroundUtils] handles it. */
class SizeAnimatorListener(val animationType: Int, val targetView: View) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        when (animationType) {
            0 -> {
                // The cast needs an Int-valued animator such as ValueAnimator.ofInt. A float
                // animator throws ClassCastException here.
                val width = updatedAnimation.animatedValue as Int
                targetView.layoutParams.width = width
                targetView.requestLayout()
            }
            1 -> {
                val height: Int = updatedAnimation.animatedValue as Int
                targetView.layoutParams.height = height
                targetView.requestLayout()
            }
            else -> {
                BackgroundUtils.a(targetView, updatedAnimation)
            }
        }

    }
}
