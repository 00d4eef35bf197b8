package handlers

import androidx.recyclerview.widget.RecyclerView
import binding.CellPaymentMethodsBinding

/** Row of the payment-method logos list. */
class PaymentMethodHolder(val binding: CellPaymentMethodsBinding) : RecyclerView.ViewHolder(binding.root)
