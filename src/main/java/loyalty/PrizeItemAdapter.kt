/*
 * RecyclerView adapter for a loyalty prize list with a single view type. Each row shows a prize's
 * title, its points followed by the translated point word, and an exchange button labelled from
 * languageWords.pages.loyaltyProgram. The title and the button each get their own
 * PrizeItemClickListener built from the prize and this adapter.
 */
package loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PrizeItemBinding
import com.elmerio.models.LanguageWords
import com.elmerio.models.LoyaltyProgram

class PrizeItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /** A tap on the prize's title: reported only for prizes with a product. */
    var onRedeemClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    /** A tap on the prize's exchange button. */
    var onItemClick: ((LoyaltyProgram.PrizeItem) -> Unit)? = null
    /**
     * Read at bind time, so rows bound before it is set show no translated words until they are
     * bound again.
     */
    var languageWords: LanguageWords? = null
    /**
     * Every entry must be a LoyaltyProgram.PrizeItem, because binding casts without a check.
     */
    val items = ArrayList<Any>()
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = PrizeItemViewHolder(this, PrizeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrizeItemViewHolder).binding.run {
            (items[position] as LoyaltyProgram.PrizeItem).let { data ->
                tvTitle.text = "${data.title}"
                // Missing words leave only the number and a space; for example, 150 points gives
                // "150 ".
                tvPoints.text = "${data.points} ${holder.adapter.languageWords?.pages?.loyaltyProgram?.get("point") ?: ""}"
                btnExchange.text = holder.adapter.languageWords?.pages?.loyaltyProgram?.get("exchange_points") as String?
                tvTitle.setOnClickListener(PrizeItemClickListener(data, holder.adapter))
                btnExchange.setOnClickListener(PrizeItemClickListener(holder.adapter, data))
            }
        }
    }
}
