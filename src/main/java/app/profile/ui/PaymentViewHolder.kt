package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentCellBinding
import app.rating.RatingAdapter

/**
 * This holds its adapter as listener alongside the payment cell binding.
 */
class PaymentViewHolder(
    val listener: RatingAdapter,
    val binding: PaymentCellBinding
) : RecyclerView.ViewHolder(binding.root)
