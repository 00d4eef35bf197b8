package categories

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellGridBinding

/**
 * Holds a grid cell binding and a nullable click callback; its view type is 0, the same as
 * ItemViewHolder's.
 */
class SectionViewHolder(val binding: CellGridBinding) : RecyclerView.ViewHolder(binding.root) {

    var onClick: ((item: Any?) -> Unit?)? = null

    companion object {
        const val viewType = 0
    }
}
