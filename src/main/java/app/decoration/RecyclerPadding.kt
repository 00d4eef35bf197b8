/*
 * Every item gets the same four pixel offsets.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Fixed pixel offsets on each side of every item. */
class RecyclerPadding(
    private val pLeft: Int = 0,
    private val pTop: Int = 0,
    private val pRight: Int = 0,
    private val pBottom: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Overwrites all four sides on every call, so no earlier offset is kept.
        outRect.set(pLeft, pTop, pRight, pBottom)
    }
}
