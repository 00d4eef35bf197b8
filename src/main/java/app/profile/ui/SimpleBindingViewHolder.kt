/*
 * Holds a cell binding with its owning MultiTypeAdapter; the binding's root becomes the row's
 * itemView.
 */
package app.profile.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellSettingsCurrencyBinding as SimpleCellBinding
import app.ui.adapters.MultiTypeAdapter

class SimpleBindingViewHolder(
    val listener: MultiTypeAdapter,
    val binding: SimpleCellBinding
) : RecyclerView.ViewHolder(binding.root)
