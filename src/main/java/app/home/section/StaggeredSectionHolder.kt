/*
 * View holder for a vertical staggered product grid. Header colors and the display-all text are
 * set at construction, and the callback fields are left for outside code. CategoryClickAction
 * calls onCategoryClick with the section's category id and type.
 */
package app.home.section

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.SectionBinding
import app.core.isRtl
import app.decoration.SpacingItemDecoration
import app.prefs.LanguageWordsPreferences
import app.extensions.dp
import app.extensions.primaryColor
import ui.ProductGridAdapter

class StaggeredSectionHolder(
    val binding: SectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stable ids come before attaching the adapter, because RecyclerView rejects the change once
     * the adapter has observers.
     */
    val adapter = ProductGridAdapter().apply { setHasStableIds(true) }

    var onHeaderClick: ((String) -> Unit)? = null

    var onLinkClick: ((Int, String) -> Unit)? = null

    var onSeeAllClick: ((Int, String) -> Unit)? = null

    var onCategoryClick: ((Int, String) -> Unit)? = null

    var onTypeClick: ((Int, String) -> Unit)? = null

    var onItemClick: ((Int) -> Unit)? = null
        set(value) {
            field = value
        }

    init {
        binding.root.apply {

            val ctx = context
            val words = LanguageWordsPreferences(ctx).languageWords

            binding.sectionBackground.setBackgroundColor(primaryColor)

            binding.tvSectionTitle.setTextColor(primaryColor)

            binding.tvDisplayAll.text = words.blocks.home["display_all"]

            binding.recyclerView.apply {
                setHasFixedSize(true)
                // Caches up to 40 off-screen views, the largest cache among these section holders.
                setItemViewCacheSize(40)

                isNestedScrollingEnabled = false

                addItemDecoration(

                    SpacingItemDecoration(bottom = 6f.dp),
                )

                adapter = this@StaggeredSectionHolder.adapter

                // The column count is read once from the context at construction: 3 for
                // right-to-left, 2 otherwise.
                val columns = if (context.isRtl) 3 else 2

                layoutManager = StaggeredGridLayoutManager(columns, StaggeredGridLayoutManager.VERTICAL)

            }
            setPadding(0, 16f.dp, 0, 0)
        }
    }
}
