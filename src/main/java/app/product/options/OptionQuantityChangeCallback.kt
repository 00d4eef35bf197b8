/*
 * Hands the loading flag and id to the adapter's option-changed listener, returning null without
 * one.
 */
package app.product.options

class OptionQuantityChangeCallback(
    private val state: ProductOptionAdapter
) : Function2<Boolean?, Long?, Unit?> {
    override fun invoke(loading: Boolean?, id: Long?): Unit? {
        return state.onOptionChanged?.invoke(loading, id)
    }
}
