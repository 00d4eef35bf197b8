/*
 * Holds one search product card's views and, at creation, reads what the adapter's bind step uses:
 * the translated words and the currency symbol from preferences, defaulting to SAR. It also sets
 * the card's layout params, rounds all four image corners by 8 dp and enables strike-through on
 * the previous price, so later binds only set text, color and visibility.
 */
package app.ui.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding.CellSearchProductBinding
import app.core.LayoutSize
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils
import app.util.AppUtils
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioTextView

class ProductViewHolder(val binding: CellSearchProductBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Both values are read once per holder, so a holder keeps the values that were current when it
     * was created.
     */
    val languageWords: LanguageWords
    val currencySymbol: String

    init {
        val mContext: Context = binding.root.context
        languageWords = LanguageWordsPreferences(mContext).getLanguageWords()
        currencySymbol = binding.root.context
            .getSharedPreferences(AppUtils.getPreferencesName(binding.root.context), Context.MODE_PRIVATE)
            .getString("current_symbol", "SAR") ?: "SAR"
        // Set here because the adapter inflates this card without a parent.
        binding.root.layoutParams = ViewUtils.createLayoutParams(
            LayoutSize.FILL, LayoutSize.WRAP, 0, 0, 12
        )
        val radius: Float = ViewUtils.dpToPxFloat(8f)
        val ivProduct: ShapeableImageView = binding.ivProduct
        ViewUtils.setCornerRadii(ivProduct, radius, radius, radius, radius)
        val tvPreviousPrice: ElmerioTextView = binding.tvPreviousPrice
        // 16 is the strike-through paint flag
        tvPreviousPrice.setPaintFlags(tvPreviousPrice.getPaintFlags() or 16)
    }
}
