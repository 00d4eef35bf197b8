/*
 * View holder for a section of square images. Its list has a fixed size, caches 10 views and does
 * not nested-scroll. PositionClickAction forwards clicked positions to onPositionClick.
 */
package app.home.section

import androidx.recyclerview.widget.RecyclerView
import app.binding.FeatureSectionBinding
import app.decoration.SpacingItemDecoration
import app.extensions.dp
import app.extensions.primaryColor
import ui.SquareImagesAdapter

class SimpleSectionHolder(
    val binding: FeatureSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stable ids must be set before the adapter is attached below, since RecyclerView refuses the
     * change once observers exist.
     */
    val adapter = SquareImagesAdapter().apply { setHasStableIds(true) }
    var onPositionClick: ((Int) -> Unit)? = null

    init {
        val space = 8f.dp
        binding.sectionBackground
            .apply { setBackgroundColor(primaryColor) }

        with(binding.recyclerView) {
            setHasFixedSize(true)
            setItemViewCacheSize(10)
            isNestedScrollingEnabled = false
            adapter = this@SimpleSectionHolder.adapter
            addItemDecoration(
                SpacingItemDecoration(
                    space,
                    space,
                    4f.dp,
                    4f.dp
                )
            )
        }
        // The top padding reuses the same 8 dp value passed to the spacing decoration.
        binding.root.setPadding(0, space, 0, 0)
    }
}
