/*
 * Adds spacing on all four sides of every item, and adds extra top and leading-side offsets to
 * every item except the one at adapter position 0.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Pixel offsets around RecyclerView items; the named spacings apply between items. */
data class SpacingItemDecoration(
    val left: Int = 0,
    val right: Int = 0,
    val top: Int = 0,
    val bottom: Int = 0,
    val spacing: Int = 0,
    val between: Int = 0,
    val itemSpacingPx: Int = 0,
    val spacingStartPx: Int = 0,
    val verticalSpacing: Int = 0,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        outRect.left = left + spacing
        outRect.right = right + spacing
        // Example: spacing 4 and verticalSpacing 8 give the first item a top of 4 and every later
        // item a top of 12.
        outRect.top = top + spacing + if (first) 0 else verticalSpacing
        outRect.bottom = bottom + spacing
        if (!first) {
            // The three gap fields are simply added together: between 2 and itemSpacingPx 3 give a
            // gap of 5.
            val gap = between + itemSpacingPx + spacingStartPx
            // The gap goes on the side where the row starts: the left in LTR layouts and the right
            // in RTL layouts.
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_RTL) outRect.right += gap else outRect.left += gap
        }
    }
}
