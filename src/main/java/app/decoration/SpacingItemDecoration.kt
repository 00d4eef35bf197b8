package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Adds fixed offsets around each item; [space] is added on every side. */
class SpacingItemDecoration(
    private val left: Int = 0,
    private val right: Int = 0,
    private val top: Int = 0,
    private val bottom: Int = 0,
    private val space: Int = 0,
) : RecyclerView.ItemDecoration() {

    constructor(space: Int) : this(0, 0, 0, 0, space)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left + space, top + space, right + space, bottom + space)
    }
}
