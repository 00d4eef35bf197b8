/*
 * Shows a list of special offers in a RecyclerView, picking one of four row layouts per offer from
 * which lists its offer model carries. getItemViewType and onBindViewHolder run the same ordered
 * checks (tags, then products, then discounts table, else text only), so a row is created and
 * bound by the matching holder class. The click and selection callbacks and the compact flag are
 * held on the adapter and copied into holders at bind time, so they should be set before rows
 * bind.
 */
package app.productdetails.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.SpecialOffer
import app.ui.adapters.EmptyViewHolder
import app.binding.DiscountsTableBinding as SectionDicountsTableBinding
import app.binding.TextOnlyOfferBinding as SectionOfferTextOnlyBinding
import app.binding.ProductOffersBinding as SectionProductOffersBinding
import app.binding.TagOffersBinding as SectionTagOffersBinding
import app.viewholders.CountdownViewHolder
import app.viewholders.OffersCountdownViewHolder
import app.viewholders.OffersCountdownViewHolder2
import app.viewholders.ProductCountdownViewHolder

class SpecialOffersAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds every row's data; setItems fills it, and each entry is cast to SpecialOffer when typed
     * or bound, so adding any other object here makes those casts throw.
     */
    val offerItems: ArrayList<Any> = ArrayList()
    var onProductAction: ((p1: Any?,p2: Any?) -> Unit)? = null
    var onTagAction: ((p1: Any?) -> Unit)? = null
    var onProductSelect: ((p1: Any?) -> Unit)? = null
    var onProductCartAction: ((p1: Any?,p2: Any?) -> Unit)? = null
    var onTagSelect: ((p1: Any?,p2: Any?) -> Unit)? = null

    /**
     * Read only during binding, so a change reaches rows bound after it unless the list is
     * refreshed.
     */
    var isCompact: Boolean = false

    override fun getItemCount(): Int {
        return offerItems.size
    }

    /**
     * Replaces the whole list and redraws every row; an empty list leaves the adapter with no
     * rows.
     */
    fun setItems(items: List<SpecialOffer>) {
        offerItems.clear()
        offerItems.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * The id is just the position, so a row's id changes whenever items shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    // 0: tags, 1: products, 2: discounts table, 3: text only
    override fun getItemViewType(position: Int): Int {

        // An offer whose offerModel is null turns every check below to null and falls to type 3.
        val item = offerItems[position] as SpecialOffer
        val typeOffer = item.offerModel

        // Order decides ties: an offer with both tags and products non-empty is type 0, not 1.
        // onBindViewHolder must keep the same order or rows bind the wrong holder.
        if (typeOffer?.tags != null && typeOffer.tags.isNotEmpty()) {
            return 0
        } else if (typeOffer?.products != null && typeOffer.products.isNotEmpty()) {
            return 1
        } else if (typeOffer?.discountsTable != null && typeOffer.discountsTable.isNotEmpty()) {
            return 2
        } else if (typeOffer?.tags == null && typeOffer?.products == null && typeOffer?.discountsTable == null) {
            return 3
        }


        // Reached when some list is non-null but empty. Such offers use the text-only type, which
        // matches the else branch in onBindViewHolder.
        return 3
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = offerItems[position] as SpecialOffer
        val typeOffer = item.offerModel

        // The as? casts skip binding silently when the holder class does not match this branch.
        if (typeOffer?.tags != null && typeOffer.tags.isNotEmpty()) {

            (holder as? OffersCountdownViewHolder2)?.apply {

                // Callbacks are reassigned on every bind, so a recycled holder always carries the
                // adapter's current handlers; they are set before bind runs.
                onItemClick = onTagAction
                bind(this@SpecialOffersAdapter.isCompact, item)
            }
        } else if (typeOffer?.products != null && typeOffer.products.isNotEmpty()) {

            (holder as? ProductCountdownViewHolder)?.apply {

                // Each adapter callback is wired to the holder property named here as it stands,
                // so changing one mapping changes which user action triggers which handler.
                onItemClick = onProductAction
                onTimeChanged = onProductSelect
                onReorder = onTagSelect
                onItemLongClick = onProductCartAction
                bind(this@SpecialOffersAdapter.isCompact, item)
            }
        } else if (typeOffer?.discountsTable != null && typeOffer.discountsTable.isNotEmpty()) {

            (holder as? CountdownViewHolder)?.apply {

                // Discounts-table and text-only rows get only the compact flag and the item, with
                // no callbacks.
                bind(this@SpecialOffersAdapter.isCompact, item)
            }
        } else {

            (holder as? OffersCountdownViewHolder)?.apply {

                bind(this@SpecialOffersAdapter.isCompact, item)
            }
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        var viewHolder: RecyclerView.ViewHolder? = null
        var itemView: ViewDataBinding?

        itemView= null

        // Each branch inflates the binding whose holder class the matching bind branch expects.
        when(viewType){

            0 ->{

                itemView = SectionTagOffersBinding.inflate(
                        LayoutInflater.from(parent.context)
                )

                viewHolder = OffersCountdownViewHolder2(itemView)
            }

            1 ->{
                itemView = SectionProductOffersBinding.inflate(
                        LayoutInflater.from(parent.context)
                )

                viewHolder = ProductCountdownViewHolder(itemView)
            }

            2 ->{
                itemView = SectionDicountsTableBinding.inflate(
                        LayoutInflater.from(parent.context)
                )

                viewHolder = CountdownViewHolder(itemView)
            }

            3 ->{
                itemView = SectionOfferTextOnlyBinding.inflate(
                        LayoutInflater.from(parent.context)
                )

                viewHolder = OffersCountdownViewHolder(itemView)
            }
        }

        // getItemViewType returns only 0 to 3, so this fallback covers any other view type value.
        return viewHolder?: EmptyViewHolder(12, View(context))
    }

}
