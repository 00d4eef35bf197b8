package app.orders.ui2

import android.view.View
import com.elmerio.models.SelectedOption

/**
 * Forwards only map options, passing the value and description to onMapSelected. Other options do
 * nothing on click.
 */
class OptionClickListener internal constructor(
    private val item: SelectedOption,
    private val owner: OrderViewHolder
) : View.OnClickListener {

    override
    fun onClick(v: View) {
        if (item.isMap) {
            owner.onMapSelected?.invoke(item.value, item.mapDescription)
        }
    }

}

/** Listener for click for options **/
class OptionClickListener2(
    owner: OrderViewHolder,
    private val item: SelectedOption
) : View.OnClickListener {
    private val owner: OrderViewHolder = owner

    override
    fun onClick(v: View) {
        // The option value is turned into a string without its surrounding brackets before it reaches onOptionSelected.
        // Nothing happens while that callback is null.
        owner.onOptionSelected?.invoke(item.value.toString().removePrefix("[").removeSuffix("]"))
    }

}
