/*
 * RecyclerView holder for a tag cell that shows the name of either a Tag or a BlogTag.
 */
package app.productgroup

import androidx.recyclerview.widget.RecyclerView
import app.binding.TagCellBinding
import com.elmerio.models.BlogTag
import com.elmerio.models.Tag

class TagViewHolder(val binding: TagCellBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Any other item type leaves the name text unchanged.
     */
    fun bind(item: Any) {
        if (item is Tag) {
            binding.tvName.text = item.name
        } else if (item is BlogTag) {
            binding.tvName.text = item.name
        }
    }
}
