/*
 * When run, gives the map row's holder its option and makes the holder's map container visible. It
 * is a Runnable so it can be posted to run later.
 */
package app.runnables

import android.view.View
import com.elmerio.models.ProductOption
import productoptions.MapViewHolder

/** Delayed map fill of a location row; no maps SDK is in the build, so it only shows the map container. */
class DelayedRunnable(
    private val kind: Int,
    private val holder: MapViewHolder,
    private val option: ProductOption
) : Runnable {
    override fun run() {
        holder.option = option
        holder.binding.mapView.visibility = View.VISIBLE
    }
}
