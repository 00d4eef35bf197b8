/*
 * Turns a callback argument into a Long and passes it to the OptionsView's value selection.
 */
package app.store.options

import com.elmerio.features.store.productOptions.views.OptionsView
import kotlin.jvm.internal.Lambda

class OptionSelectionHandler(
    private val optionsView: OptionsView,
    private val callbackType: Int,
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (callbackType) {
            0 -> {
                // Any Number is accepted here, and toLong truncates it, so 2.7 becomes 2.
                optionsView.onValueSelected((p1 as Number).toLong())
            }
            else -> {
                // A null value returns without selecting anything. A non-null value must already
                // be a Long.
                val value = p1 as Long? ?: return
                optionsView.onValueSelected(value)
            }
        }
    }
}
