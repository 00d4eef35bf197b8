package app.productdetails.adapter

import com.elmerio.models.SelectedOption
import com.elmerio.models.ProductOption

/** Lists [values] (what was chosen, one entry an option) as the selected options' rows. */
fun OptionAdapter.updateData(values: List<ProductOption.OptionValue>?) {
    items.clear()
    values?.forEach {
        items.add(
            SelectedOption(
                optionId = it.id, value = it.value, optionName = it.name,
                valueName = if (it.isColor()) it.value?.toString() else it.displayValue,
                isColorPicker = it.isColor(), isAttachment = it.type == "file" || it.type == "image", isMap = it.isMap()
            )
        )
    }
    notifyDataSetChanged()
}
