/*
 * Sets up a testimonials section with a stable-id TestimonialAdapter in a horizontal list, spacing
 * of 4 dp and 8 dp, and 8 dp top padding. The title comes from the testimonials word and the
 * background takes the primary color.
 */
package app.home.section

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.TestimonialsBinding
import app.decoration.SpacingItemDecoration
import app.prefs.LanguageWordsPreferences
import app.extensions.dp
import app.extensions.primaryColor
import ui.TestimonialAdapter

/**
 * Horizontal testimonials list that snaps through a PagerSnapHelper.
 */
class TestimonialsHolder(
    val binding: TestimonialsBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Stable ids are enabled before the adapter reaches the list, since RecyclerView rejects the
     * change once observers exist.
     */
    val adapter = TestimonialAdapter().apply { setHasStableIds(true) }

    init {
        val space = 8f.dp
        val ring = 4f.dp
        binding.root.apply {

            val ctx = context
            val words = LanguageWordsPreferences(ctx).languageWords
            with(binding.recyclerView) {
                adapter = this@TestimonialsHolder.adapter
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                addItemDecoration(SpacingItemDecoration(ring, ring, space, space))
                setHasFixedSize(true)
                setItemViewCacheSize(10)
            }

            // attachToRecyclerView installs a fling listener and throws if the list already has a
            // different one, so it must run only once per list.
            PagerSnapHelper().attachToRecyclerView(binding.recyclerView)

            binding.root.setPadding(0, space, 0, 0)
            binding.tvSectionTitle.text = words.blocks.home["testimonials"]
            binding.sectionBackground.setBackgroundColor(primaryColor)
        }
    }
}
