/*
 * Switches the description row between its details and comments containers when a tab is selected.
 * It binds the chosen part, then asks the tab layout to lay out again so the new content is
 * measured.
 */
package app.tabs

import android.view.View
import app.description.NewDescriptionHolder
import com.elmerio.models.ProductDetails
import com.google.android.material.tabs.TabLayout

/** Details / comments tabs of the new-design description row; the first tab is [detailsPosition] - 1. */
class TabSelectListener(
    private val tabLayout: TabLayout,
    private val holder: NewDescriptionHolder,
    private val product: ProductDetails,
    private val detailsPosition: Int
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val binding = holder.binding
        // Positions below detailsPosition show details and all others show comments; a null tab
        // counts as position 0. Example: with detailsPosition 1, tab 0 shows details and tab 1
        // shows comments.
        if ((tab?.position ?: 0) < detailsPosition) {
            binding.containerDetails.visibility = View.VISIBLE
            binding.commentsContainer.visibility = View.GONE
            holder.bindDetails(product)
        } else {
            binding.containerDetails.visibility = View.GONE
            binding.commentsContainer.visibility = View.VISIBLE
            holder.bindComments(product)
        }
        tabLayout.requestLayout()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
