/*
 * Holds one check-box option row. onClick flips one value's selection and passes the whole option
 * to onChange, so the listener can read every value's state.
 */
package productoptions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionRadioGroupWithTitleBinding
import com.elmerio.models.ProductOption

/** Row of check boxes; each box's id is its value id, and a click toggles that value. */
class CheckboxViewHolder(val binding: SectionRadioGroupWithTitleBinding) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    var onChange: ((ProductOption?) -> Unit)? = null
    var option: ProductOption? = null
    val selectedValues = mutableListOf<ProductOption.OptionValue>()

    /** The names of [values], comma separated. */
    fun summarize(values: List<ProductOption.OptionValue>): String = values.joinToString(", ") { it.name ?: "" }

    override fun onClick(v: View) {
        // Only values held in selectedValues can toggle. A box whose id matches none of them, or a
        // value with a null id, is ignored. Long value ids are narrowed to Int to compare with
        // view ids.
        val value = selectedValues.firstOrNull { it.id?.toInt() == v.id } ?: return
        value.isSelected = !value.isSelected
        onChange?.invoke(option)
    }
}
