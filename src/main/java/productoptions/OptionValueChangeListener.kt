/*
 * Applies a new selection in a MultiOptionSectionView. It moves the selected flag from the old
 * value to the new one, relabels the title with the new value's name, refreshes the whole list,
 * and then calls the view's onItemClick with the new value first.
 */
package productoptions

import com.elmerio.models.ProductOption

class OptionValueChangeListener(
    private val view: MultiOptionSectionView,
    private val option: ProductOption
) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {
    override fun invoke(
        newItem: ProductOption.OptionValue,
        oldItem: ProductOption.OptionValue
    ) {
        try {
            // Update selected states
            oldItem.isSelected = false
            // Setting the new flag after clearing the old one keeps the item selected when both
            // arguments are the same object.
            newItem.isSelected = true

            // Update UI for the entire section
            view.titleView.text = view.buildLabel(option, newItem.name)
            view.adapter.notifyDataSetChanged()

            // Notify the external listener
            view.onItemClick?.invoke(newItem, oldItem)

        } catch (e: Exception) {
            // Any exception, including one thrown from onItemClick, is printed and not rethrown to
            // the caller.
            e.printStackTrace()
        }
    }
}
