/*
 * Turns a click on a home-page banner into HomePageAdapter.openLink for one model, with id picking
 * the banner kind and whether an analytics event is logged first.
 */
package ui

import app.analytics.AnalyticsLogger
import android.view.View
import com.elmerio.models.HomePageModel

class BannerClickListener(
    val listener: HomePageAdapter,
    val model: HomePageModel,
    val id: Int,
) : Function1<Any, Unit> {
    /**
     * Ids 0, 1 and unmatched ids cast the argument to View, throwing ClassCastException for
     * anything else, and always open index 0.
     */
    override fun invoke(view: Any) {
        when (id) {
            0 -> {
                val result = view as View
                AnalyticsLogger.logHomeComponentClick("Promotion")
                listener.openLink(model, 0)
            }
            1 -> {
                val result = view as View
                AnalyticsLogger.logHomeComponentClick("FixedBanner")
                listener.openLink(model, 0)
            }
            // Ids 2 and 3 take a Number position. With id 2, a position of 4 logs PhotosSlider and
            // opens index 4, while id 3 opens it without logging.
            2 -> invoke((view as Number).toInt())
            3 -> invoke((view as Number).toInt())
            else -> {
                val result = view as View
                listener.openLink(model, 0)
            }
        }
    }

    fun invoke(position: Int) {
        when (id) {
            2 -> {
                AnalyticsLogger.logHomeComponentClick("PhotosSlider")
                listener.openLink(model, position)
            }
            else -> {
                listener.openLink(model, position)
            }
        }
    }
}
