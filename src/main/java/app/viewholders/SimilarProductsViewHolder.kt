/*
 * Sets up a similar-products row once, when the holder is built. It fills the title from the
 * stored language words, sizes the inner list from the theme's product cell style, and attaches a
 * ProductCarouselAdapter with stable ids. The click callbacks start null, and nothing here calls
 * them.
 */
package app.viewholders

import app.binding.MaybeYouLikeSectionBinding
import androidx.recyclerview.widget.RecyclerView
import com.app.cardial.R
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.prefs.LanguageWordsPreferences
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.decoration.SpacingItemDecoration
import ui.ProductCarouselAdapter
import app.core.ViewUtils

class SimilarProductsViewHolder(val binding: MaybeYouLikeSectionBinding) :  RecyclerView.ViewHolder(binding.root){

    val adapter: ProductCarouselAdapter
    var onItemClick: ((Any?, Any?) -> Unit)? = null
    var onHeaderClick: ((Any?) -> Unit)? = null
    var onAddToCartClick: ((Any?, Any?) -> Unit)? = null
    var onBuyNowClick: ((Any?, Any?) -> Unit)? = null


    init {
            val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()
            adapter = ProductCarouselAdapter()
            adapter.setHasStableIds(true)
            binding.root.layoutParams= ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
            // The title is looked up by key in the products page map. A missing key gives null
            // text, and a non-null value that is not a CharSequence makes the cast throw.
            binding.tvTitle.text = words.pages.products.get("similar_products") as CharSequence?
            val cellHeight =
                if (AppThemeConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
                    R.dimen.long_height_product_cell
                } else {
                    R.dimen.short_height_product_cell
                }
            // The list height is the chosen cell dimension plus toDp(50), so it does not depend on
            // the items, which fits the setHasFixedSize call below.
            binding.recyclerView.layoutParams.height =
                binding.recyclerView.resources.getDimension(cellHeight).toInt() + ViewUtils.toDp(50.0f)
            binding.recyclerView.adapter = adapter
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setItemViewCacheSize(20)
            binding.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    bottom = ViewUtils.toDp(6.0f)
                )
            )


        }
    }
