/*
 * Binds one category row: its title, its arrow, and a nested list of its sub-categories. Each bind
 * builds a fresh StoreCategoriesAdapter for that nested list. The holder's click callbacks are
 * copied into that adapter when setData runs, so they must be assigned before setData. A callback
 * assigned later is not seen by nested adapters that already exist. The row click is handled by a
 * CategoryToggleAction created for this bind.
 */
package categories

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.categories.StoreCategoriesAdapter
import com.app.cardial.R
import app.core.LayoutSize
import app.binding.CategoryBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.StoreCategory
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils

class CategoryViewHolder(val binding: CategoryBinding) : RecyclerView.ViewHolder(binding.root) {

    var onCategoryClick: ((cat: StoreCategory) -> Unit)? = null
    var onSubCategoryClick: ((cat: StoreCategory) -> Unit)? = null
    /**
     * The words are read from preferences once per holder, at construction, using the row's
     * context.
     */
    val languageWords: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    init {
        binding.root.apply {
            // Every row fills the parent width and wraps its content height.
            layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        }
    }

    /** Shows [category]; its sub-categories get a nested adapter that is handed [expanded] in turn. */
    fun setData(category: StoreCategory, expanded: Boolean, isRoot: Boolean) {
        binding.tvTitle.text = category.name ?: ""
        // The arrow is hidden when the category has no sub-items, null or empty, which matches the
        // case where a tap only forwards the category.
        binding.ivIcon.visibility = if (category.items.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.ivIcon.setImageResource(if (category.isOpen) R.drawable.ic_arrow_down else R.drawable.ic_arrow)
        // The list visibility follows isOpen, so a recycled row shows the open state the toggle
        // left behind.
        binding.rvSubCategory.visibility = if (category.isOpen) View.VISIBLE else View.GONE
        binding.rvSubCategory.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvSubCategory.adapter = StoreCategoriesAdapter(false).apply {
            this.expanded = expanded
            category.items?.let { items.addAll(it) }
            onCategoryClick = this@CategoryViewHolder.onCategoryClick
            onSubcategoryClick = this@CategoryViewHolder.onSubCategoryClick
        }
        // isRoot is passed in as the action's animateBackground flag, and expanded as its
        // expandable flag.
        val toggle = CategoryToggleAction(category, this, expanded, isRoot)
        binding.root.setOnClickListener { toggle(it) }
    }
}
