package app.listeners

import android.view.View
import com.elmerio.models.ProductOption
import productoptions.CheckboxViewHolder
import productoptions.MapViewHolder
import productoptions.OptionSectionViewHolder

/**
 * Click listener of the option rows, by [kind]: 19 colour picker row, 20 check box summary,
 * 21 set-location button. [first] and [second] are the row's holder and option, in either order.
 */
class ClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        val option = (first as? ProductOption) ?: (second as? ProductOption) ?: return
        val holder = if (first is ProductOption) second else first
        when (kind) {
            19 -> (holder as? OptionSectionViewHolder)?.onItemClick?.invoke(option)
            20 -> (holder as? CheckboxViewHolder)?.onChange?.invoke(option)
            21 -> (holder as? MapViewHolder)?.onItemClick?.invoke(option, null)
        }
    }
}
