/*
 * Follows the replace flow of finding the owning option, updating the selection and reporting
 * recalculated totals. It passes a selection-change callback to calculateTotals, and like the
 * other two variants that callback ends at the adapter's option-changed listener.
 */
package app.product.options

import com.elmerio.models.ProductOption
import app.core.OptionMerger

class OptionValueSelectionReplaceHandler(
    private val state: ProductOptionAdapter
) : Function2<ProductOption.OptionValue, ProductOption.OptionValue, Unit> {
    override fun invoke(item: ProductOption.OptionValue, old: ProductOption.OptionValue) {
        // Index of the option whose values contain the selected value, or -1
        val index = state.items.indexOfFirst { it.values?.contains(item) == true }

        // An index of -1 goes through unchanged when the value is in no option.
        OptionMerger.updateSelection(state, item, index, state.items, state.itemsFromServer)

        state.onProductInfoChanged?.invoke(
            OptionMerger.calculateTotals(
                state.product.customizedSkuQuantity,
                state.product.selectedProductQuantity,
                state.currencyCode,
                state.items,
                state.filteredItems,
                state.product.selectedProductQuantity,
                state.totalPrice,
                OptionSelectionChangeCallback(state)
            )
        )
    }
}
