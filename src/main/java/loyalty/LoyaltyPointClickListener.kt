/*
 * Forwards a row tap to one of LoyaltyPointAdapter's callbacks with the bound point. Mode 0 calls
 * onItemClick and any other mode calls onRedeemClick. An unset callback makes the tap do nothing.
 */
package loyalty

import android.view.View
import com.elmerio.models.LoyaltyProgram

class LoyaltyPointClickListener(
    private val adapter: LoyaltyPointAdapter,
    private val point: LoyaltyProgram.Point,
    private val mode: Int
) :View.OnClickListener{
    override fun onClick(v: View?) {
        when(mode) {
            0 -> adapter.onItemClick?.invoke(point)
            else -> adapter.onRedeemClick?.invoke(point)
        }

    }
}
