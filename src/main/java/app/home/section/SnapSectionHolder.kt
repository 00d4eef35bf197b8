package app.home.section

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.x0_2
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

        // Attaches the x0_2 helper to the list; it must run after the adapter is set.
        x0_2().a(binding.recyclerView)
    }
}
