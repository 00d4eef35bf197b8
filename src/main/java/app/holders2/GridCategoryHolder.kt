/*
 * Builds a horizontally scrolling grid of categories inside a ViewHolder. Its row count comes from
 * the design, and the holder creates its own GridCategoryAdapter. Binding code fills that adapter,
 * while the RecyclerView's layout manager, spacing and adapter are fixed once at construction.
 */
package app.holders2

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CustomCategoryGridBinding
import app.categories.GridCategoryAdapter
import app.decoration.SpacingItemDecoration
import app.core.ViewUtils
import com.elmerio.models.CustomCategoriesModel

class GridCategoryHolder(val binding: CustomCategoryGridBinding, val categoriesDesign: CustomCategoriesModel.CategoriesDesign) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultSpan = 3
    }

    var clickListener: ((Any?) -> Unit?)? = null

    val adapter: GridCategoryAdapter = GridCategoryAdapter()

    init {
        binding.recyclerView.apply {
            // Existing decorations are removed first so spacing is not stacked on top of
            // decorations already on this RecyclerView.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            // With a horizontal GridLayoutManager the span count is the number of rows. The
            // default is 3 when the design has no grid settings or no row count.
            val spanCount = this@GridCategoryHolder.categoriesDesign.grid?.rowProductCount ?: defaultSpan
            layoutManager = GridLayoutManager(this.context, spanCount, RecyclerView.HORIZONTAL, false)
            // Each cell gets a 4dp start offset only.
            addItemDecoration(SpacingItemDecoration(spacingStartPx = ViewUtils.dpToPx(4f)))
            setAdapter(this@GridCategoryHolder.adapter)
        }
    }
}
