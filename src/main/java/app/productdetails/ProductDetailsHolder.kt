/*
 * Binds a product into the details card: rounded image, name, sale or regular price, quantity
 * picker, share button, and tax, remaining-quantity and sold labels. Words come from language
 * preferences loaded once when the holder is created. The currency symbol is read once from
 * default shared preferences and falls back to SAR. The owner supplies onDetailsClick, which the
 * details label calls with true. bind resets every listener and text on each call, so one holder
 * can show successive products.
 */
package app.productdetails

import android.graphics.Paint
import androidx.core.view.isVisible
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.logEvent2
import app.binding.DigitalCardsInfoBinding
import app.core.formatQuantity
import app.extensions.setOnSingleClickListener as setOnClick
import app.core.shareLink
import app.lang.getWord
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils.colorOf as color
import app.extensions.dpFloat as dp
import app.views.loadRadius
import app.extensions.primaryColor
import app.extensions.setCorners
import app.words.translate
import com.app.cardial.R
import com.elmerio.models.ProductDetails

 class ProductDetailsHolder(
    val binding: DigitalCardsInfoBinding
) : RecyclerView.ViewHolder(binding.root) {

    var onDetailsClick: ((Boolean) -> Unit)? = null
    var onProductChanged: ((Any?) -> Unit)? = null
    var infoSectionHandler: ((Any?) -> Unit)? = null

    val languageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()

    /**
     * Puts a price string into the price label. The quantity picker passes the product's raw price
     * text, without the currency formatting that bind applies.
     */
    private val priceListener: (String) -> Unit = { binding.tvPrice.text = it}

    private val currencySymbol = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
        .getString("current_symbol", "SAR") ?: "SAR"

    init {
        binding.tvDetails.text = languageWords.getWord("product_details")
    }
    fun bind(product: ProductDetails) {
        // Details are shown only when there is something to show in them
        binding.tvDetails.isVisible = !product.description.isNullOrEmpty()
                || !product.servicesBlocks?.installments.isNullOrEmpty()
                || !(product.weightLabel == null
                && product.hasSizeGuide != true
                && product.sku.isNullOrEmpty())
        binding.tvDetails.setOnClick { onDetailsClick?.invoke(true) }
        binding.ivProduct.apply {
            val radius = 8f.dp()
            setCorners(radius, radius, radius, radius)
            loadRadius(product.images?.firstOrNull()?.url)
        }

        // A null hasSpecialPrice counts as discounting here and shows the red sale price, but the
        // struck-through regular price below shows only when hasSpecialPrice is true.
        val isDiscounting = product.hasSpecialPrice != false
        binding.quantityView.apply {
            // Each change is stored on the product, so a later bind restores the chosen quantity
            // through the assignment below.
            onChangeQuantity = { quantity, _ ->
                product.selectedProductQuantity = quantity
                priceListener.invoke(product.price?.toString().orEmpty())
            }
            // Without a per-user limit, the picker stops at 100.
            maxQuantity = product.maxItemsPerUser ?: 100
            this.quantity = product.selectedProductQuantity

            // The picker shows only when hideQuantity is explicitly false and the per-user limit
            // is not 1, so a null hideQuantity hides it.
            val canChangeQuantity =
                product.hideQuantity == false && product.maxItemsPerUser != 1
            isVisible = canChangeQuantity
        }

        binding.tvName.text = product.name.orEmpty()
        binding.tvPrice.apply {
            val color = if (isDiscounting) color(R.color.red, this) else primaryColor()
            setTextColor(color)
            val quantity = if (product.hasSpecialPrice != false) product.salePrice else product.regularPrice
            this.text = quantity?.formatPrice(currency = currencySymbol)
        }
        binding.tvRegularPrice.apply {
            isVisible = product.hasSpecialPrice == true
            text = product.regularPrice?.formatPrice(currency = currencySymbol)
            // The strike-through flag is added to the existing paint flags, so flags already set
            // stay in place.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.btnShare.setOnClick {
            logEvent2("share_product")
           // The event is logged before the URL check, so a product without a URL is counted but
           // not shared.
           val url = product.url ?: return@setOnClick
            binding.root.context.shareLink(url, languageWords.translate("share"))
        }
        binding.tvTaxIncluded.apply {
            isVisible = product.includedTax == true
            text = languageWords.pages.cart["prices_taxed"] as CharSequence?
        }
        binding.tvRemainingQuantity.apply {
            isVisible = !product.hideRemainingQuantity()
            text = "${languageWords.mobileApp.strings["remaining_quantity"]} ${product.quantity}"
        }
        binding.tvSoldQuantity.apply {
            isVisible = !product.hideSoldQuantityView()
            // Joins the sold word with the sold_times phrase filled in with soldQuantity by
            // formatQuantity.
            text = "${languageWords.pages.products["sold"]} " +
                    languageWords.translate<String>("sold_times").formatQuantity(product.soldQuantity)
        }
    }
}
