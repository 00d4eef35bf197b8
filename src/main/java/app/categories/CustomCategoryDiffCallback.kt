/*
 * Matches category rows between old and new lists for DiffUtil by id, and treats a row as
 * unchanged only when its type and settings also compare equal.
 */
package app.categories

import androidx.recyclerview.widget.DiffUtil

import com.elmerio.models.CustomCategoriesModel

object CustomCategoryDiffCallback :
    DiffUtil.ItemCallback<CustomCategoriesModel.CustomCategory>() {

    override fun areItemsTheSame(
        oldItem: CustomCategoriesModel.CustomCategory,
        newItem: CustomCategoriesModel.CustomCategory
    ): Boolean {
        // Rows with the same id are matched even when their types differ.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CustomCategoriesModel.CustomCategory,
        newItem: CustomCategoriesModel.CustomCategory
    ): Boolean {
        return oldItem.id == newItem.id && oldItem.type == newItem.type &&
                oldItem.settings == newItem.settings
    }
}
