/*
 * Holds an inflated installment cell binding together with the adapter that created it, for
 * InstallmentAdapter to fill on bind.
 */
package app.productdetails.adapter

import androidx.recyclerview.widget.RecyclerView
import app.binding.CellInstallmentBinding

internal class InstallmentViewHolder(
    val owner: InstallmentAdapter,
    val binding: CellInstallmentBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        val DEFAULT_POSITION = 0
    }
}
