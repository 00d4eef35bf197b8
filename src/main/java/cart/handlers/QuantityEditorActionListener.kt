/*
 * Commits a quantity typed into a cart counter when the keyboard's Done action fires, sending the
 * item to the holder's update callback in the same shape as a counter change.
 */
package cart.handlers

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.core.OptionMerger
import com.elmerio.models.ProductDetails
import com.elmerio.views.widgets.ElmerioCounterEditText
import app.core.ViewUtils as ViewHelpers

class QuantityEditorActionListener(
    private val editText: ElmerioCounterEditText,
    private val details: ProductDetails,
    private val owner: CartItemHolder,
) : TextView.OnEditorActionListener {
    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            ViewHelpers.hideKeyboard(editText)
            // Turning focusability off and then on again drops focus from the field but still lets
            // it be tapped again.
            editText.isFocusableInTouchMode = false
            editText.isFocusable = false
            editText.isFocusableInTouchMode = true
            editText.isFocusable = true
            // The value is read from the counter widget, not from the view passed in.
            details.quantity = owner.binding.quantityCounter.quantity
            owner.cartUpdateCallback?.invoke(
                details.id,
                details.notes ?: "",
                details.quantity ?: 1,
                OptionMerger.merge(
                    details.copySelectedOption(details.selectedOptions),
                    details.options ?: arrayListOf(),
                ),
            )
        }
        // Returning false leaves the action unconsumed, so default handling still runs.
        return false
    }
}
