/*
 * Keeps its own copy of the categories and a design; submitList replaces both and redraws every
 * row. The design reaches a holder only when the holder is created. The click callback is copied
 * into a holder on each bind, so a listener set later reaches a row only when it is bound again.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SideCategoryBinding
import categories.SideMenuCategoryViewHolder
import com.elmerio.models.CustomCategoriesModel.CategoriesDesign
import com.elmerio.models.CustomCategoriesModel.CustomCategory
import com.elmerio.features.store.categories.subControllers.CategorySelectionCallback

/**
 * Flat adapter for the side-menu categories, rendered with the [SideCategoryBinding] cell.
 */
class SideCategoriesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCategoryClick: ((CustomCategory) -> Unit)? = null
    var design: CategoriesDesign = CategoriesDesign()

    val items = ArrayList<CustomCategory>()

    fun setOnItemClickListener(listener: CategorySelectionCallback) {
        // Wraps the callback so that each tap forwards the category to onSubCategoriesSelect.
        onCategoryClick = { listener.onSubCategoriesSelect(it) }
    }

    fun submitList(list: ArrayList<CustomCategory>, design: CategoriesDesign) {
        this.design = design
        // Clearing and then adding copies the entries, so later changes to the caller's list don't
        // reach the adapter.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // A null id falls back to the position, so an id-less item at index 3 gets 3.
        return items[position].id?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SideCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SideMenuCategoryViewHolder(binding, design)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only SideMenuCategoryViewHolder is created here, so the cast holds.
        val categoryHolder = holder as SideMenuCategoryViewHolder
        categoryHolder.onCategoryClick = onCategoryClick
        categoryHolder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
