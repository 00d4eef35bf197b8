/*
 * Shows one side-menu category, with its look fixed by the design passed at construction. The init
 * block sets, once per holder, which views are visible. The icon shows only for NameIcon, the
 * image for Image or NameImage, and the title for Name, NameImage or NameIcon. bind then fills in
 * the text, loads both images and wires the row click, whether or not those views are visible.
 */
package categories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.CustomCategoriesModel
import app.binding.SideCategoryBinding
import app.extensions.load

class SideMenuCategoryViewHolder(val binding: SideCategoryBinding, val categoriesDesign: CustomCategoriesModel.CategoriesDesign) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind does not use this callback; row taps go through onCategoryClick.
     */
    var onClick: ((item: Any?) -> Unit)? = null
    var onCategoryClick: ((CustomCategoriesModel.CustomCategory) -> Unit)? = null
    init {
        categoriesDesign.sideMenuDesign.apply {
            binding.ivIcon.visibility = if (this != CustomCategoriesModel.SideMenuDesign.NameIcon) View.GONE else View.VISIBLE
            binding.ivImage.visibility =
                if (this == CustomCategoriesModel.SideMenuDesign.Image || this == CustomCategoriesModel.SideMenuDesign.NameImage)
                    View.VISIBLE
                else View.GONE
            binding.tvTitle.visibility =
                if (this == CustomCategoriesModel.SideMenuDesign.Name || this == CustomCategoriesModel.SideMenuDesign.NameImage || this == CustomCategoriesModel.SideMenuDesign.NameIcon)
                    View.VISIBLE
                else View.GONE
        }
    }
    fun bind(item: CustomCategoriesModel.CustomCategory) {
        // A null name is shown as an empty title.
        binding.tvTitle.text = item.name ?: ""
        binding.ivImage.load(item.image)
        binding.ivIcon.load(item.icon)
        // The callback is read when the tap happens, so it can be assigned after bind.
        binding.root.setOnClickListener { onCategoryClick?.invoke(item) }
    }

    companion object {
        const val viewType = 0
    }
}
