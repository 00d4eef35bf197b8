package app.home.section

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.BannerSectionBinding
import ui.PhotosSliderAdapter

/**
 * View holder for a section whose list snaps to its items.
 */
class SnapSectionHolder(
    val binding: BannerSectionBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The adapter has no stable ids, unlike the other section adapters.
     */
    val adapter = PhotosSliderAdapter()
    var onItemClick: ((Int) -> Unit)? = null

    init {
        binding.recyclerView.apply {
            adapter = this@SnapSectionHolder.adapter
            setHasFixedSize(true)
            setItemViewCacheSize(10)
        }

        // Attaches a PagerSnapHelper to the list; it must run after the adapter is set.
        PagerSnapHelper().attachToRecyclerView(binding.recyclerView)
    }
}
