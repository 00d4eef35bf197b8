/*
 * Holds a cell binding and a nullable click callback for an adapter to set; its view type constant
 * is 0.
 */
package categories

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellFamousBrandBinding

class ItemViewHolder(val binding: CellFamousBrandBinding) : RecyclerView.ViewHolder(binding.root) {
    var onClick: ((item: Any?) -> Unit?)? = null

    companion object {
        const val viewType = 0
    }
}
