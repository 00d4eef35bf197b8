/*
 * The caller fills items directly and must notify the adapter itself. Each bind copies both click
 * callbacks into the cell and passes it expanded and isRoot.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CategoryBinding
import categories.CategoryViewHolder
import com.elmerio.models.StoreCategory

/**
 * Store-categories adapter rendering [CategoryViewHolder] cells. The [expanded]
 * flag is handed to each cell, which passes it on to the nested
 * [StoreCategoriesAdapter] it creates for subcategories.
 */
class StoreCategoriesAdapter(val isRoot: Boolean) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var onCategoryClick: ((StoreCategory) -> Unit)? = null
    var onSubcategoryClick: ((StoreCategory) -> Unit)? = null
    /**
     * Read only at bind time, so a change reaches the cells only when they are bound again.
     */
    var expanded = false

    val items = ArrayList<StoreCategory>()

    override fun getItemId(position: Int): Long {
        // The id's hash becomes the item id; every category with a null id gets 0.
        return items[position].id?.hashCode()?.toLong() ?: 0L
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = CategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            null,
            false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only creates CategoryViewHolder.
        val categoryHolder = holder as CategoryViewHolder
        categoryHolder.onCategoryClick = onCategoryClick
        categoryHolder.onSubCategoryClick = onSubcategoryClick
        // isRoot is fixed when the adapter is built, so every cell of one adapter gets the same
        // value.
        categoryHolder.setData(items[position], expanded, isRoot)
    }

    override fun getItemCount(): Int = items.size
}
