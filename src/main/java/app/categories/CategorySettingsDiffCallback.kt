/*
 * Matches brand settings between old and new lists for DiffUtil: entries are the same item when
 * their images are equal, and unchanged when their titles also match; no other field causes a
 * rebind.
 */
package app.categories

import androidx.recyclerview.widget.DiffUtil

import com.elmerio.models.CustomCategoriesModel

object CategorySettingsDiffCallback :
    DiffUtil.ItemCallback<CustomCategoriesModel.CategorySettings>() {

    override fun areItemsTheSame(
        oldItem: CustomCategoriesModel.CategorySettings,
        newItem: CustomCategoriesModel.CategorySettings
    ): Boolean {
        // Two entries with equal images, or both with a null image, count as one item.
        return oldItem.image == newItem.image
    }

    override fun areContentsTheSame(
        oldItem: CustomCategoriesModel.CategorySettings,
        newItem: CustomCategoriesModel.CategorySettings
    ): Boolean {
        return oldItem.title == newItem.title && oldItem.image == newItem.image
    }
}
