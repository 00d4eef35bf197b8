/*
 * Lets DiffUtil tell a changed order from a different one: the same id means the same row, and
 * full equality means the row needs no redraw.
 */
package orders

import androidx.recyclerview.widget.DiffUtil
import com.elmerio.models.Order

/** Orders match by id; contents by data-class equality. */
object OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean = oldItem == newItem
}
