/*
 * Wraps a PaymentMethodsView as the item view of a RecyclerView row and exposes it as theView.
 */
package app.checkout

import androidx.recyclerview.widget.RecyclerView

class PaymentMethodsViewHolder(
    val theView: PaymentMethodsView
) : RecyclerView.ViewHolder(theView)
