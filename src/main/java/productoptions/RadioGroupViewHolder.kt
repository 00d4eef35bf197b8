/*
 * Holds the row's onCheck callback. RadioCheckedListener calls it with the option after a choice,
 * and OptionClickListener after a tap.
 */
package productoptions

import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionRadioGroupWithTitleBinding
import com.elmerio.models.ProductOption

/** Row of radio buttons, or a single summary field when there are many values. */
class RadioGroupViewHolder(val binding: SectionRadioGroupWithTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    var onCheck: ((ProductOption?) -> Unit)? = null
}
