/*
 * RecyclerView holder that just exposes its CellOptionSelectedBinding to the adapter.
 */
package app.productgroup

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellOptionSelectedBinding

class SimpleBindingViewHolder(val binding: CellOptionSelectedBinding) : RecyclerView.ViewHolder(binding.root)
