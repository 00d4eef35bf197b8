/*
 * Rewrites every value's selection at once. For example, ids 5 and 7 with checkedId 7 leave only 7
 * selected, and the -1 a cleared group reports deselects all of them.
 */
package productoptions

import android.widget.RadioGroup
import com.elmerio.models.ProductOption

/** Marks the checked button's value (button id = value id) as the only selected one. */
class RadioCheckedListener(
    private val kind: Int,
    private val holder: RadioGroupViewHolder,
    private val option: ProductOption
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        option.values?.forEach { it.isSelected = it.id?.toInt() == checkedId }
        holder.onCheck?.invoke(option)
    }
}
