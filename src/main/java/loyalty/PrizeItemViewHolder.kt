/*
 * Pairs a prize row binding with its PrizeItemAdapter so bind code can attach click listeners
 * through the holder.
 */
package loyalty

import androidx.recyclerview.widget.RecyclerView
import app.binding.PrizeItemBinding

class PrizeItemViewHolder(
    val adapter: PrizeItemAdapter,
    val binding: PrizeItemBinding
) : RecyclerView.ViewHolder(binding.root)
