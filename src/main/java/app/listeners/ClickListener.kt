package app.listeners

import android.view.View
import app.binding.SheetFragmentNotifyMeBinding
import com.elmerio.features.store.notifyMe.NotifyMeSheetFragment
import app.ui.adapters.MultiTypeAdapter
import com.elmerio.models.Currency
import com.elmerio.models.ProductOption
import productoptions.CheckboxViewHolder
import productoptions.MapViewHolder
import productoptions.OptionSectionViewHolder

/**
 * Click listener of the option rows, by [kind]: 19 colour picker row, 20 check box summary,
 * 21 set-location button, 25 currency row. [first] and [second] are the row's holder and option, in either order.
 */
class ClickListener(private val kind: Int, private val first: Any?, private val second: Any?) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 25) {
            // A currency row: [first] is the currency adapter, whose listenerOne takes the currency.
            ((first as MultiTypeAdapter).listenerOne as ((Currency) -> Unit)?)?.invoke(second as Currency)
            return
        }
        if (kind == 14) {
            // The notify-me sheet's send button: [first] is its binding, [second] the sheet.
            val binding = first as SheetFragmentNotifyMeBinding
            val sheet = second as NotifyMeSheetFragment
            sheet.viewModel.notifyMe(
                sheet.actionLabel, sheet.secondaryLabel, "",
                binding.etPhoneNumber.text.toString(), binding.etEmail.text.toString()
            )
            return
        }
        val option = (first as? ProductOption) ?: (second as? ProductOption) ?: return
        val holder = if (first is ProductOption) second else first
        when (kind) {
            19 -> (holder as? OptionSectionViewHolder)?.onItemClick?.invoke(option, null)
            20 -> (holder as? CheckboxViewHolder)?.onChange?.invoke(option)
            21 -> (holder as? MapViewHolder)?.onItemClick?.invoke(option, null)
        }
    }
}
