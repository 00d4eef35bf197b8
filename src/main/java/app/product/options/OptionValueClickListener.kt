/*
 * Handles a click on one option value row for either options adapter: type 0 treats the adapter as
 * a ColorOptionAdapter, and any other type as an ImageOptionAdapter. It skips the click only when
 * the clicked value equals the adapter's selectedValue and the item at its position is still
 * flagged selected. Otherwise it calls onOptionSelected with the clicked and previous values, then
 * stores the clicked value. It changes no isSelected flags and does not notify the adapter.
 */
package app.product.options

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.elmerio.models.ProductOption

class OptionValueClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val optionValue: ProductOption.OptionValue,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val colorAdapter = adapter as ColorOptionAdapter
                val previousValue = colorAdapter.selectedValue
                // Clicking the value that is already selected does nothing
                val currentSelected =
                    previousValue == optionValue && colorAdapter.items[position].isSelected
                // The callback runs before selectedValue is updated, so during the callback
                // selectedValue still holds the previous value.
                if (!currentSelected) {
                    colorAdapter.onOptionSelected?.let { callback ->
                        callback.invoke(optionValue, previousValue)
                    }
                    colorAdapter.selectedValue = optionValue
                }
            }
            else -> {
                val imageAdapter = adapter as ImageOptionAdapter
                val previousValue = imageAdapter.selectedValue
                // Equality uses OptionValue's equals together with the isSelected flag of the item
                // at the bound position.
                val currentSelected =
                    previousValue == optionValue && imageAdapter.items[position].isSelected
                if (!currentSelected) {
                    imageAdapter.onOptionSelected?.let { callback ->
                        callback.invoke(optionValue, previousValue)
                    }
                    imageAdapter.selectedValue = optionValue
                }
            }
        }
    }
}
