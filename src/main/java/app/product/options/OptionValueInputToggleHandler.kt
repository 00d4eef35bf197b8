/*
 * Adds a value to, or removes it from, the input values of the option that owns it, then rebuilds
 * the adapter's selection state and reports fresh totals. The owning option is found by scanning
 * items, and OptionMerger then collects the selected values and those missing against the server
 * copy before refreshing state. Totals go out with no price-change callback.
 */
package app.product.options

import collectionutils.removeMatching
import com.elmerio.models.ProductOption
import app.core.OptionMerger
import app.core.OptionValueRemovePredicate

class OptionValueInputToggleHandler(
    private val state: ProductOptionAdapter
) : Function2<ProductOption.OptionValue, Boolean, Unit> {
    override fun invoke(changedItem: ProductOption.OptionValue, isAdded: Boolean) {
        // Index of the option whose values contain the changed value, or -1
        val optionIndex = state.items.indexOfFirst { it.values?.contains(changedItem) == true }

        val itemsList = state.items
        val itemsFromServer = state.itemsFromServer
        if (isAdded) {
            // The value must belong to some option's values, because an index of -1 makes this
            // indexing throw.
            itemsList[optionIndex].inputValues?.add(changedItem)
        } else {
            itemsList[optionIndex].inputValues?.let {
                it.removeMatching(OptionValueRemovePredicate(changedItem))
            }
        }

        // Selection is collected only after the toggle, so the refreshed state and the totals
        // below include the change.
        val selected = OptionMerger.collectSelected(itemsList)
        val converted = OptionMerger.collectMissing(itemsList, itemsFromServer)
        OptionMerger.refreshState(state, selected, converted, itemsList)

        state.onProductInfoChanged?.invoke(
            OptionMerger.calculateTotals(
                state.product.customizedSkuQuantity,
                state.product.selectedProductQuantity,
                state.currencyCode,
                state.items,
                state.filteredItems,
                state.product.selectedProductQuantity,
                state.totalPrice,
                null
            )
        )
    }
}
