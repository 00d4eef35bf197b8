/*
 * Holds a row that hosts a nested SpecialOffersAdapter in the binding's recyclerView. Its nullable
 * click callbacks start null, and nothing in this class invokes them, so callers set and use them.
 */
package app.viewholders

import app.binding.OffersSectionBinding
import androidx.recyclerview.widget.RecyclerView
import app.core.LayoutSize
import app.productdetails.adapter.SpecialOffersAdapter
import app.core.ViewUtils
import com.elmerio.models.Tag

class NestedAdapterViewHolder(binding: OffersSectionBinding
) :  RecyclerView.ViewHolder(binding.root){

    val adapter: SpecialOffersAdapter
    var onItemClick: ((Any?, Any?) -> Unit)? = null
    var onHeaderClick: ((Any?) -> Unit)? = null
    var onCategoryClick: ((Any?) -> Unit)? = null
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onFavoriteClick: ((Any?, Any?) -> Unit)? = null
    var onTagClicked: ((Tag) -> Unit)? = null

    init {
            adapter = SpecialOffersAdapter()
            // Stable ids must be turned on before the adapter is attached below, because
            // RecyclerView rejects the change once the adapter has observers.
            adapter.setHasStableIds(true)
            binding.root.layoutParams= ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.recyclerView.adapter = adapter
        }
    }
