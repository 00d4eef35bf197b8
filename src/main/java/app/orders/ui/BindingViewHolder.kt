/*
 * Holds an order-options cell binding, using its root view as the RecyclerView row.
 */
package app.orders.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ActionOrderOptionsCellBinding

class BindingViewHolder(val binding: ActionOrderOptionsCellBinding) : RecyclerView.ViewHolder(binding.root)
