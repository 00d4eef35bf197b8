/*
 * Builds a product-page section that shows grouped products in one horizontal strip, all in the
 * constructor. It sizes the row, sets the translated title and show-all labels, colours the
 * container and attaches a ProductGroupAdapter to a horizontal list. The click callbacks are
 * properties for outside code to assign.
 */
package app.viewholders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductGroupSectionBinding
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.decoration.SpacingItemDecoration
import app.prefs.LanguageWordsPreferences
import app.productdetails.adapter.ProductGroupAdapter
import app.extensions.backgroundColor
import app.extensions.createLayoutParams
import app.extensions.toPx
import com.app.cardial.R
import com.elmerio.models.appArchitecture.ComponentsStyle

class ProductGroupViewHolder(val binding: ProductGroupSectionBinding) : RecyclerView.ViewHolder(binding.root) {
    val adapter = ProductGroupAdapter()
    var onActionClick: ((Any) -> Unit)? = null
    var onItemClick: ((Any) -> Unit)? = null
    var onLongClicked: ((ArrayList<*>) -> Unit)? = null

    init {
        val context = binding.root.context
        val words = LanguageWordsPreferences(context).getLanguageWords()
        binding.root.apply {
            // Row height is the long or the short group cell dimension, chosen by whether product
            // cell images are large, plus 50f.toPx(). The width fills the parent.
            layoutParams = createLayoutParams(
                height = resources.getDimension(
                    if (AppThemeConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) R.dimen.long_height_product_group_cell else R.dimen.short_height_product_group_cell
                ).toInt() + 50f.toPx().toInt(),
                width = LayoutSize.FILL
            )
        }
        binding.apply {
            binding.tvTitle.text = words.pages.orders["sub_products"]
            binding.tvShowAll.text = words.blocks.home["display_all"]
            binding.layoutContainer.setBackgroundColor(backgroundColor())
            binding.rvProducts.apply {
                // Up to 20 off-screen item views stay bound before going back to the recycled
                // pool, so scrolling back need not rebind them.
                setItemViewCacheSize(20)
                addItemDecoration(SpacingItemDecoration(6f.toPx().toInt(), 6f.toPx().toInt(), 16f.toPx().toInt(), 16f.toPx().toInt()))
                adapter = this@ProductGroupViewHolder.adapter
                // Horizontal and not reversed, so items form one row running from the layout's
                // start edge.
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            }
            binding.root.setPadding(16f.toPx().toInt(),16f.toPx().toInt(),16f.toPx().toInt(),16f.toPx().toInt())
        }
    }
}
