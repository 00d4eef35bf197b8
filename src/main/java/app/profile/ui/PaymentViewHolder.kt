/*
 * Keeps a payment cell binding with its RatingAdapter; the binding root becomes the row view.
 */
package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.PaymentCellBinding
import adapters.RatingAdapter

class PaymentViewHolder(
    val listener: RatingAdapter,
    val binding: PaymentCellBinding
) : RecyclerView.ViewHolder(binding.root)
