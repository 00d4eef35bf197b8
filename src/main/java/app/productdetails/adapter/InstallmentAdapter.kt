/*
 * Lists installment offers. setInstallments replaces the contents, treating null as an empty list,
 * and redraws every row. Each bound row gets its model on the data-binding variable, and its logo
 * and title are also set directly. A tap on the row passes that model to onItemClick.
 */
package app.productdetails.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.app.cardial.R
import com.elmerio.models.ProductDetails
import app.extensions.loadImageWithCorner

internal class InstallmentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<ProductDetails.ServicesBlocks.Installment>()

    var onItemClick: ((ProductDetails.ServicesBlocks.Installment) -> Unit)? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setInstallments(installments: ArrayList<ProductDetails.ServicesBlocks.Installment>?) {
        items.clear()
        // orEmpty turns a null argument into an empty list, so the adapter is simply cleared.
        items.addAll(installments.orEmpty())
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * The id is the position itself, so it identifies a slot, not a particular installment.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InstallmentViewHolder(
        this,
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.cell_installment,
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as InstallmentViewHolder).let {
            val model = items[position]
            it.binding.installment = model
            // The listener captures the model from this bind, so a recycled row always reports its
            // current installment.
            it.binding.root.setOnClickListener {
                onItemClick?.invoke(model)
            }
            it.binding.imageView.loadImageWithCorner(model.logo)
            it.binding.tvTitle.text = model.title

        }
    }
}
