/*
 * View holder for a horizontally scrolling section backed by a MixedListAdapter built with 3. The
 * section title is bold and in the primary color, and the display-all label comes from stored
 * language words. TitleClickAction forwards the section title to onTitleClick, and onBannerClick
 * is held for outside code.
 */
package app.home.section

import android.graphics.Typeface
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedListAdapter
import app.binding.SectionBinding
import app.decoration.SpacingItemDecoration
import app.prefs.LanguageWordsPreferences
import app.extensions.dp
import app.extensions.primaryColor
import app.util.setFontStyle

class SliderSectionHolder(
    val binding: SectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Stable ids are enabled before the adapter is attached to the list, since RecyclerView
     * rejects the change afterwards.
     */
    val adapter = MixedListAdapter(3).apply { setHasStableIds(true) }
    var onTitleClick: ((String) -> Unit)? = null
    var onBannerClick: ((Int) -> Unit)? = null

    init {
        val ctx = binding.root.context
        val words = LanguageWordsPreferences(ctx).languageWords

        with(binding.recyclerView) {
            this.adapter = this@SliderSectionHolder.adapter
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // The first two spacing arguments get 4 dp and the last two get 8 dp.
            addItemDecoration(SpacingItemDecoration(4f.dp, 4f.dp, 8f.dp, 8f.dp))
            setHasFixedSize(true)
            setItemViewCacheSize(10)
        }

        binding.tvSectionTitle.apply {
            setFontStyle(Typeface.BOLD)
            setTextColor(primaryColor)
        }
        binding.tvDisplayAll.text = words.blocks.home["display_all"]
        binding.sectionBackground.setBackgroundColor(primaryColor)
    }
}
