/*
 * Diffs grid cells by image and title. It also rebinds them when the grid frame type in the shared
 * design no longer matches the one recorded at the last bind.
 */
package app.categories

import androidx.recyclerview.widget.DiffUtil

import com.elmerio.models.CustomCategoriesModel

object GridSettingsDiffCallback :
    DiffUtil.ItemCallback<CustomCategoriesModel.CategorySettings>() {

    // Frame type recorded at bind time, compared against the current design
    var gridFrameEdges: CustomCategoriesModel.FrameType? = null

    var categoriesDesign = CustomCategoriesModel.CategoriesDesign()

    override fun areItemsTheSame(
        oldItem: CustomCategoriesModel.CategorySettings,
        newItem: CustomCategoriesModel.CategorySettings
    ): Boolean {
        return oldItem.image == newItem.image
    }

    override fun areContentsTheSame(
        oldItem: CustomCategoriesModel.CategorySettings,
        newItem: CustomCategoriesModel.CategorySettings
    ): Boolean {
        // Example: cells were last drawn rounded, the design is switched to sharp, and a list is
        // submitted. Every pair then compares unequal, so all cells rebind and record sharp.
        return oldItem.title == newItem.title && oldItem.image == newItem.image &&
                gridFrameEdges == categoriesDesign.grid?.selectedGridFrameEdges
    }

}
