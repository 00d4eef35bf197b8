/*
 * Reports the bound position to the adapter's clickListener, read at click time. Both ids cast the
 * argument to View and act alike.
 */
package ui

import android.view.View

class SquareImageClickListener(
    val listener: SquareImagesAdapter,
    val position: Int,
    val id: Int,
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        when (id) {
            0 -> {
                val result = view as View
                listener.clickListener?.invoke(position)
            }
            else -> {
                val result = view as View
                listener.clickListener?.invoke(position)
            }
        }
    }
}
