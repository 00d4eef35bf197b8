/*
 * Shows loyalty-program conditions in a RecyclerView, one CellLoyaltyPointInfoBinding row per
 * entry. Callers fill the public items list, and each entry is cast to LoyaltyProgram.Condition at
 * bind time, so any other type there throws.
 */
package loyalty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellLoyaltyPointInfoBinding
import app.core.ViewUtils
import com.elmerio.models.LoyaltyProgram

class LoyaltyConditionAdapter(
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Changing this list does not notify the adapter, so callers must call the notify methods
     * themselves.
     */
    val items = ArrayList<Any>()
    override fun getItemCount(): Int = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LoyaltyConditionViewHolder(CellLoyaltyPointInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = (holder as LoyaltyConditionViewHolder).binding.run {
        (items[position] as LoyaltyProgram.Condition).let { data ->
            info.run {
                titleColor = ViewUtils.primaryColor()
                iconColor = ViewUtils.primaryColor()
                title = "${data.points}"
            }
            tvTitle.text = "${data.name}"
        }
    }
}
