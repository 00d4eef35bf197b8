/*
 * Click listener whose receiver must be a MultiTypeAdapter, cast on every click; every kind takes
 * the same branch.
 */
package app.actions

import android.view.View
import app.ui.adapters.MultiTypeAdapter

/** Click of a list's trailing row (kind 29): runs the adapter's item-click listener. */
class CallbackAdapter(private val receiver: Any?, private val kind: Int) : (View) -> Unit {

    override fun invoke(view: View) {
        when (kind) {
            else -> (receiver as MultiTypeAdapter).onItemClick?.invoke()
        }
    }
}
