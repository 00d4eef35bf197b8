/*
 * View holder for the store features section. It pads the root, sets the title from the
 * store_features word and colors the background with the primary color. Its FeatureItemAdapter
 * sits in a fixed-size list that caches 3 views and does not nested-scroll.
 */
package app.home.section

import androidx.recyclerview.widget.RecyclerView
import app.binding.FeatureSectionBinding
import app.prefs.LanguageWordsPreferences
import app.extensions.dp
import app.extensions.primaryColor
import ui.FeatureItemAdapter

class StoreFeaturesHolder(
    val binding: FeatureSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    val adapter = FeatureItemAdapter().apply { setHasStableIds(true) }

    init {

        binding.root.apply {

            val ctx = context
            val words = LanguageWordsPreferences(ctx).languageWords

            binding.root.setPadding(4f.dp, 8f.dp, 4f.dp, 0)

            binding.recyclerView.apply {
                setHasFixedSize(true)
                setItemViewCacheSize(3)
                isNestedScrollingEnabled = false
                adapter = this@StoreFeaturesHolder.adapter
            }
            binding.tvSectionTitle.text = words.blocks.home["store_features"]
            binding.sectionBackground.setBackgroundColor(primaryColor)
        }
    }
}
