/*
 * Forwards a click to the holder's checkout callback with its quick checkout setting, but only if
 * both exist.
 */
package app.viewholders

import android.view.View

class QuickCheckoutClickHandler(val holder: QuickCheckoutViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.quickCheckout?.let { it1 ->
            holder.onCheckoutClick?.invoke(it1)
        }
    }
}
