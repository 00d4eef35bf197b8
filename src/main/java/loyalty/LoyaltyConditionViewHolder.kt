/*
 * Holds the inflated CellLoyaltyPointInfoBinding so LoyaltyConditionAdapter can reach the row's
 * views when binding.
 */
package loyalty

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellLoyaltyPointInfoBinding

class LoyaltyConditionViewHolder(val binding: CellLoyaltyPointInfoBinding) : RecyclerView.ViewHolder(binding.root)
