/*
 * Sets up a product info row once, when the holder is created. It reads the saved language words
 * and currency symbol, sizes the root, strikes through tvNewPrice, rounds all four corners of the
 * product image by 8dp, and titles the quantity field with the saved quantity word.
 */
package productoptions

import android.graphics.Paint
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductInfoBinding
import app.core.LayoutSize
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils
import com.elmerio.models.ProductDetails
import com.elmerio.models.ProductOption

class ProductInfoViewHolder(val binding: ProductInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Holds "SAR" when current_symbol is absent or stored as null.
     */
    val currencySymbol: String


    var onItemClick: ((ProductDetails, Any?) -> Unit)? = null


    init {
        val languageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()
        currencySymbol = PreferenceManager.getDefaultSharedPreferences(binding.root.context)
            .getString("current_symbol", "SAR") ?: "SAR"
        binding.root.layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // OR-ing the flag keeps any paint flags already set and adds strike-through.
        binding.tvNewPrice.paintFlags = binding.tvNewPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        val cornerRadius = ViewUtils.dpToPxFloat(8f)
        ViewUtils.setCornerRadii(binding.ivProduct, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        binding.tvQuantitiesTitle.text = languageWords.pages.products["quantity"] as CharSequence?

    }


}
