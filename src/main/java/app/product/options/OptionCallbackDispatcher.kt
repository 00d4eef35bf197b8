/*
 * Routes one untyped callback value to an adapter listener chosen by the fixed kind set at
 * construction. Kind 0 reads the value as a Number, stores it as the product's selected quantity
 * and sends recalculated totals to the product-info listener. Every other kind casts the value to
 * a nullable Long and hands it to the overload.
 */
package app.product.options

import app.core.OptionMerger

class OptionCallbackDispatcher(
    private val state: ProductOptionAdapter,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        when (kind) {
            0 -> {
                val n = it as Number
                val q = n.toInt()
                state.product.selectedProductQuantity = q
                state.onProductInfoChanged?.invoke(
                    OptionMerger.calculateTotals(
                        state.product.customizedSkuQuantity,
                        state.product.selectedProductQuantity,
                        state.currencyCode,
                        state.items,
                        state.filteredItems,
                        state.product.selectedProductQuantity,
                        state.totalPrice,
                        OptionPriceChangeCallback(state)
                    )
                )
            }
            else -> invoke(it as Long?)
        }
    }

    fun invoke(id: Long?) {
        when (kind) {
            1 -> state.onLocationChanged?.invoke(id)
            2 -> state.onQuantityChanged?.invoke(id)
            // Kinds 1 and 2 pass a null id on to their listeners, while kind 3 and any other kind
            // skip the call when the id is null.
            3 -> id?.toLong()?.let { state.onImageClick?.invoke(it) }
            else -> id?.toLong()?.let { state.onTimeSelected?.invoke(it) }
        }
    }
}
