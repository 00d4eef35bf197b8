package categories

import androidx.recyclerview.widget.RecyclerView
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
     * Reads language words from preferences once per holder, at construction.
     */
    val languageWords: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    init {
        binding.root.apply {
            // Rows fill the parent width and wrap their content height.
            layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        }
    }
}
