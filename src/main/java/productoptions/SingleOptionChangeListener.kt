/*
 * Moves the selection in a SingleOptionSectionView from the old value to the new one. It then
 * relabels the title with the new name, refreshes the list, and passes both values to onItemClick.
 * Unlike OptionValueChangeListener, it lets any exception reach the caller.
 */
package productoptions

import com.elmerio.models.ProductOption

class SingleOptionChangeListener(
    private val view: SingleOptionSectionView,
    private val option: ProductOption
) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {
    override fun invoke(
        newItem: ProductOption.OptionValue,
        oldItem: ProductOption.OptionValue
    ) {
        // Clearing before setting leaves the item selected when the old and new values are the
        // same object.
        oldItem.isSelected = false
        newItem.isSelected = true

        // بناء العنوان وتحديث الواجهة
        val updatedTitle = newItem.name
        view.titleView.text = view.buildLabel(option, updatedTitle)
        view.adapter.notifyDataSetChanged()

        // تنفيذ الاستدعاء الخارجي
        view.onItemClick?.invoke(newItem, oldItem)
    }
}
