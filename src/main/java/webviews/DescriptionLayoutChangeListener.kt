/*
 * Re-checks, after every layout of the web view, whether the read-more link should show.
 */
package webviews

import android.view.View
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.SheetFragmentMoreDetailsBinding

/**
 * Shows the description's "read more" link once the web view is laid out taller than [maxScreens]
 * fifths of the screen, and hides it otherwise.
 */
class DescriptionLayoutChangeListener(
    private val webView: WebView,
    private val fragment: Fragment,
    private val binding: SheetFragmentMoreDetailsBinding,
    private val maxScreens: Int
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Reading resources from a fragment that is no longer attached throws, so layouts after
        // detaching are ignored.
        if (!fragment.isAdded) return
        // Multiplying before dividing keeps integer precision: a 2000-pixel screen with maxScreens
        // 3 gives 6000 / 5 = 1200, so a 1300-pixel web view shows the link and a 1200-pixel one
        // hides it.
        val limit = fragment.resources.displayMetrics.heightPixels * maxScreens / 5
        binding.tvShowMore.isVisible = webView.height > limit
    }
}
