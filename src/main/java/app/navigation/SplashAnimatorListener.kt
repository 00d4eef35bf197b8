/*
 * Reacts only to the end of the splash animation. It marks the splash as shown on the fragment's
 * view model, then asks the view model to navigate onward.
 */
package app.navigation

import android.animation.Animator
import com.elmerio.features.splash.SplashFragment

class SplashAnimatorListener(
    private val fragment: SplashFragment
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        fragment.viewModel.isSplashShown = true
        fragment.viewModel.navigateToNextScreen()
    }

    /**
     * Nothing happens here. Android's Animator still calls onAnimationEnd after a cancel, so
     * navigation runs then as well.
     */
    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
