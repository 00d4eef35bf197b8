/*
 * Toggles a highlight outline on a card item: updateStroke draws a 1.5dp border in the app's
 * primary colour when the item is marked added, and removes the border otherwise.
 */
package app.ui.viewholders

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellGiftImageBinding as StrokeItemBinding
import app.extensions.dpToPxFloat
import app.core.ViewUtils.getPrimaryColor

class StrokeViewHolder(val binding: StrokeItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun updateStroke(added: Boolean) {
        if (added) {
            binding.card.strokeWidth = dpToPxFloat(1.5f)
            // Single-entry list keyed on the enabled state; the primary colour is read on each
            // call, so a changed colour shows up at the next toggle.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(getPrimaryColor())
            )
            binding.card.strokeColor = colorStateList
        } else {
            // Zero width hides the border, and the stroke colour is left as it was.
            binding.card.strokeWidth = 0.0f
        }
    }
}
