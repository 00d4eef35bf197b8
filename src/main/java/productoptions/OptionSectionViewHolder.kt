/*
 * Holds one option-section row and, when created, makes its root fill the parent's width and wrap
 * its height. ITEM_VIEW_TYPE gives this row type the value 0.
 */
package productoptions

import androidx.recyclerview.widget.RecyclerView
import app.binding.OptionSectionItemBinding
import app.core.LayoutSize
import app.core.ViewUtils
import com.elmerio.models.ProductOption

class OptionSectionViewHolder(val binding: OptionSectionItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val ITEM_VIEW_TYPE = 0
    }

    var onItemClick: ((Any?, Any?) -> Unit)? = null


    init {
        binding.root.layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

    }


}
