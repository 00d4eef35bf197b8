/*
 * Wraps a CellColorBinding in a RecyclerView holder whose item view is the binding's root.
 */
package app.upload

import androidx.recyclerview.widget.RecyclerView
import bindings.CellColorBinding as CellBinding

class BindingViewHolder(val binding: CellBinding) : RecyclerView.ViewHolder(binding.root)
