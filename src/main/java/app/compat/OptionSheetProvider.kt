package app.compat

import com.elmerio.features.store.productOptions.subControllers.SelectOptionBottomSheetFragment

/** Value provider for the option sheet; kind 0 = isRadioType argument, else the user currency. */
class OptionSheetProvider(
    private val fragment: SelectOptionBottomSheetFragment,
    private val kind: Int,
) : Function0<Any?> {
    /**
     * Any kind other than 0 falls through to the currency symbol, so an unexpected kind still
     * returns a value and never throws.
     */
    override fun invoke(): Any? = when (kind) {
        // With no arguments bundle, the sheet defaults to radio type rather than false.
        0 -> fragment.arguments?.getBoolean("arg_is_radio_type") ?: true

        else -> fragment.userCurrency.getCurrencySymbol()
    }
}
