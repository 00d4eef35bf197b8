/*
 * Builds one product card for a product group. The first init block pulls language words and
 * currency preferences from the app's Hilt entry point, the layout is then inflated into the view,
 * and the second init block sizes the card by the theme's image size and the full-width flag. bind
 * fills in image, name and price and routes taps to argProductClick.
 */
package app.productgroup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import app.binding.ProductGroupCellBinding
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.Product
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.core.AppThemeConfig
import app.core.ViewUtils as ClickUtils
import app.core.LayoutSize
import app.prefs.CurrencyPreferences
import app.core.ViewUtils
import app.ui.adapters.BaseCardView
import app.core.AppComponent
import dagger.hilt.EntryPoints

class ProductGroupCellView(context: Context, isFullWidth: Boolean) : BaseCardView(context, 5) {

    /**
     * Called with the bound product on tap; while it is null, taps do nothing.
     */
    internal var argProductClick: ((Product) -> Unit)? = null

    lateinit var languageWords: LanguageWords

    lateinit var userCurrency: CurrencyPreferences

    init {
        // What Hilt's generated view base does before the constructor body: the injected fields from the app's component.
        val app = EntryPoints.get(context.applicationContext, AppComponent::class.java)
        languageWords = AppComponent.provideLanguageWords(app)
        userCurrency = app.provideCurrentCurrency()
    }

    private val userCurrencySymbol: String by lazy { userCurrency.getCurrencySymbol() }

    /**
     * Initialized between the two init blocks, so the layout is already attached when the second
     * block looks up the guideline.
     */
    val binding: ProductGroupCellBinding =
        ProductGroupCellBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val heightRes: Int
        if (AppThemeConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
            // Large images take a bigger share of the cell
            val guideline = findViewById<View>(R.id.vertical_guide_line) as Guideline
            val layoutParams = guideline.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.guidePercent = 0.65f
            guideline.layoutParams = layoutParams
            heightRes = R.dimen.long_height_product_group_cell
        } else {
            heightRes = R.dimen.short_height_product_group_cell
        }
        // Passes FILL for full-width cells and NONE otherwise, alongside the fixed width and the
        // height picked above.
        layoutParams = ViewUtils.newLayoutParams(
            if (isFullWidth) LayoutSize.FILL else LayoutSize.NONE,
            width = resources.getDimension(R.dimen.width_product_group_cell).toInt(),
            height = resources.getDimension(heightRes).toInt()
        )
    }

    fun bind(product: Product?, isClickDisabled: Boolean) {
        // A null product leaves the view as it was.
        if (product != null) {
            ViewUtils.loadImage(binding.ivProduct, product.thumbnail)
            binding.tvName.text = product.name
            if (!isClickDisabled) {
                // The lambda reads argProductClick at tap time, so a callback set after bind is
                // still used.
                ClickUtils.setOnClick(binding.root) { argProductClick?.invoke(product) }
            }
            val priceView = binding.tvPrice
            // Red for a special price, black otherwise; a null hasSpecialPrice counts as no
            // special price.
            priceView.setTextColor(
                ViewUtils.getColor(if (product.hasSpecialPrice == true) R.color.red else R.color.black, this)
            )
            // With a starting price, the text is the starting_price label followed by the sale
            // price when special, else by the starting price. For example, startingPrice set and
            // hasSpecialPrice true gives the label then the formatted sale price.
            if (product.startingPrice != null) {
                priceView.text = if (product.hasSpecialPrice == true) {
                    val startingPriceLabel = languageWords.pages.products["starting_price"]
                    "$startingPriceLabel ${product.salePrice?.formatPrice(currencySymbol = userCurrencySymbol)}"
                } else {
                    val startingPriceLabel = languageWords.pages.products["starting_price"]
                    "$startingPriceLabel ${product.startingPrice?.formatPrice(currencySymbol = userCurrencySymbol)}"
                }
            } else if (product.hasSpecialPrice == true) {
                priceView.text = product.salePrice?.formatPrice(currencySymbol = userCurrencySymbol)
            } else {
                priceView.text = product.regularPrice?.formatPrice(currencySymbol = userCurrencySymbol)
            }
        }
    }
}
