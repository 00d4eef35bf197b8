/*
 * View holder for a horizontal product carousel section. Construction colors the header with the
 * primary color and sets the display-all text from stored language words. It also sizes the row to
 * the product cell height plus 50 dp. The nullable callback fields are left for outside code to
 * assign, and ItemClickAction reads onCategoryClick.
 */
package app.home.section

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductSectionBinding
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.decoration.SpacingItemDecoration
import app.prefs.LanguageWordsPreferences
import app.extensions.dp
import app.util.itemLayoutParams
import app.extensions.primaryColor
import com.app.cardial.R
import com.elmerio.models.appArchitecture.ComponentsStyle
import ui.ProductCarouselAdapter

class ProductSectionHolder(val binding: ProductSectionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Stable ids are turned on here because RecyclerView rejects that change once the adapter has
     * observers, and attaching it to the list below registers one.
     */
    val adapter = ProductCarouselAdapter().apply { setHasStableIds(true) }

    var onHeaderClick: ((String) -> Unit)? = null

    var onCategoryClick: ((Int, String) -> Unit)? = null

    var onBannerClick: ((Int, String) -> Unit)? = null

    var onSeeAllClick: ((Int, String) -> Unit)? = null

    var onTypeClick: ((Int, String) -> Unit)? = null
    var onItemClick: ((Int) -> Unit)? = null
        set(value) {
            field = value
        }

    init {

        binding.root.apply {

            val ctx = context

            val words = LanguageWordsPreferences(ctx).languageWords

            // A large cell image size picks the long cell height dimension; any other size picks
            // the short one.
            val res = if (AppThemeConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) { R.dimen.long_height_product_cell }
            else { R.dimen.short_height_product_cell }

            // getDimension returns pixels, and toInt truncates any fraction.
            val height = resources.getDimension(res).toInt()

            layoutParams = itemLayoutParams(width = LayoutSize.FILL, fixedHeight = (height + 50f.dp))

            binding.tvDisplayAll.text = words.blocks.home["display_all"]

            binding.sectionBackground.setBackgroundColor(primaryColor)

            binding.tvSectionTitle.setTextColor(primaryColor)

            binding.recyclerView.apply {

                // Keeps up to 20 off-screen item views so they can return without being bound
                // again.
                setItemViewCacheSize(20)

                addItemDecoration(
                    SpacingItemDecoration(bottom = 4f.dp),
                )

                adapter = this@ProductSectionHolder.adapter

                // The carousel scrolls horizontally in normal order, not reversed.
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            }
            setPadding(0, 8f.dp, 0, 0)
        }
    }
}
