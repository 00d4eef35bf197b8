/*
 * Only the item at the adapter's last position gets a bottom offset of endSpacing pixels; all
 * other items keep zero offsets.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Extra space after the last RecyclerView item. */
class EndSpacingItemDecoration(private val endSpacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: 0
        // The count check matters because with no items count-1 is -1, which equals the
        // NO_POSITION value returned for a detached view.
        if (count > 0 && parent.getChildAdapterPosition(view) == count - 1) outRect.bottom = endSpacing
    }
}
