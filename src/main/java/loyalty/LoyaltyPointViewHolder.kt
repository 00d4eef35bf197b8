/*
 * Keeps the adapter next to the row binding so bind code can build click listeners and read
 * languageWords through the holder.
 */
package loyalty

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellLoyaltyPointBinding

class LoyaltyPointViewHolder(val adapter: LoyaltyPointAdapter, val binding: CellLoyaltyPointBinding) :
    RecyclerView.ViewHolder(binding.root)
