/*
 * On click, casts the adapter's listenerOne to a function taking a position and an image. It calls
 * that function with the position fixed when the dispatcher was made and the item at that position
 * cast to ImageModel. Every kind takes this branch, and a null listener means the click does
 * nothing.
 */
package app.ui

import android.view.View
import app.ui.adapters.MultiTypeAdapter
import app.ui.viewholders.StrokeViewHolder
import com.elmerio.models.ImageModel

/** Row click of a gift-image list (kind 4): hands the position and image to the adapter's listenerOne. */
class ItemClickDispatcher(
    private val holder: StrokeViewHolder,
    private val adapter: MultiTypeAdapter,
    private val position: Int,
    private val kind: Int
) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            else -> (adapter.listenerOne as ((Int, ImageModel) -> Unit)?)
                ?.invoke(position, adapter.items[position] as ImageModel)
        }
    }
}
