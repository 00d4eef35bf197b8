/*
 * Handles brands-screen callbacks by a fixed kind. For kind 0 the value is a view type: it either
 * rebuilds the list through the fragment, or switches the RecyclerView to a one-column staggered
 * grid with the secondary adapter and a paging listener. Every other kind treats the value as a
 * Brand and opens its details.
 */
package app.brands

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.binding.BrandsFragmentBinding
import com.app.cardial.R
import com.elmerio.features.store.brands.BrandsFragment
import com.elmerio.models.Brand
import app.orders.BundleFactory

internal class BrandsListenerLambda(
    private val fragment: BrandsFragment,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // For kind 0 the value must be a Number, or this cast throws; types other than 0
                // and 1 change nothing.
                val type = (value as Number).toInt()
                if (type == 0) {
                    fragment.setupRecyclerView()
                } else if (type == 1) {
                    val binding = fragment.binding as BrandsFragmentBinding?
                    binding?.recyclerView?.let { recyclerView ->
                        fragment.itemDecoration.value?.let { decoration ->
                            recyclerView.addItemDecoration(decoration)
                        }
                        recyclerView.removeAllViews()
                        recyclerView.layoutManager = null
                        // The new manager is kept on the fragment, so the pagination listener
                        // below gets the same instance the RecyclerView uses.
                        fragment.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                        recyclerView.layoutManager = fragment.layoutManager
                        recyclerView.adapter = fragment.secondaryAdapter
                        recyclerView.addOnScrollListener(
                            BrandsPaginationListener(
                                fragment,
                                fragment.layoutManager
                            )
                        )
                    }
                }
            }
            1 -> navigateToBrandDetails(value as Brand?)
            else -> navigateToBrandDetails(value as Brand?)
        }
    }

    private fun navigateToBrandDetails(brand: Brand?) {
        // A null brand is skipped, so no navigation happens.
        brand?.let {
            fragment.navigateTo(
                R.id.action_global_brandDetailsFragment,
                BundleFactory.brandDetailsArgs(it)
            )
        }
    }
}
