/*
 * Forwards a prize tap to a PrizeItemAdapter callback, and the argument order of the public
 * constructor chosen selects the mode.
 */
package loyalty

import android.view.View
import com.elmerio.models.LoyaltyProgram

class PrizeItemClickListener private constructor(
    private val adapter: PrizeItemAdapter,
    private val prizeItem: LoyaltyProgram.PrizeItem,
    private val mode: Int
) :View.OnClickListener{
    /**
     * Passing the prize first selects mode 0, which calls onRedeemClick only when the prize has a
     * productID.
     */
    constructor(prizeItem: LoyaltyProgram.PrizeItem, adapter: PrizeItemAdapter) : this(adapter, prizeItem, 0)

    /**
     * Passing the adapter first selects mode 1, which calls onItemClick with no checks.
     */
    constructor(adapter: PrizeItemAdapter, prizeItem: LoyaltyProgram.PrizeItem) : this(adapter, prizeItem, 1)

    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                if (prizeItem.productID != null) adapter.onRedeemClick?.invoke(prizeItem)
            }

            else -> adapter.onItemClick?.invoke(prizeItem)
        }

    }
}
