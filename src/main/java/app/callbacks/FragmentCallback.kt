/*
 * Routes a value picked in one sheet back to the sheet that asked for it.
 */
package app.callbacks

import com.elmerio.features.store.productOptions.ProductOptionSheetFragment

/**
 * A sheet's answer handed back to the fragment that opened it; [kind] 29: the colour picked in the
 * colour sheet ([source]) becomes the value of colour option [extra] on the options sheet [target].
 */
class FragmentCallback(
    private val target: Any?,
    private val extra: Any?,
    private val source: Any?,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // With only an else branch, every kind reaches it, so target must be a
        // ProductOptionSheetFragment. A null binding or options view skips the update.
        when (kind) {
            else -> (target as ProductOptionSheetFragment).binding?.optionsView?.setColor(value, extra as Long?)
        }
    }
}
