/*
 * Shows how close a cart is to free shipping, using a progress bar, an alert line and a threshold
 * amount. Localized words and the stored currency symbol are read once when the holder is created.
 * bindFreeShipping then either computes progress toward the threshold or fills the bar and shows
 * the achieved message.
 */
package app.checkout

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import binding.FreeShippingItemBinding
import com.elmerio.models.CartModel
import com.elmerio.models.LanguageWords
import com.elmerio.models.Price
import app.core.LayoutSize
import core.formatPrice
import core.formattedHtmlText
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils
import app.util.AppUtils

class FreeShippingViewHolder(
    val binding: FreeShippingItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val languageWords: LanguageWords
    private val currencySymbol: String

    init {
        val languagePrefs = LanguageWordsPreferences(itemView.context)
        languageWords = languagePrefs.getLanguageWords()
        val appPrefs =
            itemView.context.getSharedPreferences(AppUtils.getPreferencesName(itemView.context), 0)
        // Falls back to "SAR" both when the key is absent and when a null is stored under it.
        currencySymbol = appPrefs.getString("current_symbol", "SAR") ?: "SAR"
        itemView.layoutParams =
            ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)

        binding.progressBar.setProgressColor(ViewUtils.progressColor())
    }

    fun bindFreeShipping(freeShipping: CartModel.FreeShipping, cartTotal: Price) {
        // Set on every bind because a recycled holder may still carry the GONE set by the else
        // branch.
        binding.tvRemaining.visibility = View.VISIBLE
        // A null hasFreeShipping goes to the else branch. In this branch the cart amount and the
        // remaining amount must be non-null, or the !! calls throw.
        if (freeShipping.hasFreeShipping == false) {
            val totalAmount = cartTotal.amount!!
            val currentTotalAmount = totalAmount

            freeShipping.remainingToFreeShipping!!.amount!!.let { price ->
                val totalFreeAmount = currentTotalAmount + price

                // Share of the threshold already in the cart. For example, 150 in the cart with 50
                // remaining gives a threshold of 200 and 75 percent.
                val currentPercent = (currentTotalAmount / totalFreeAmount * 100).toFloat()
                binding.progressBar.progress = currentPercent

                val coloredText = languageWords.pages.cart["free_shipping_alert"]
                    .replace(
                        ":amount",
                        freeShipping.remainingToFreeShipping!!.formatPrice(currencySymbol = currencySymbol)
                    )

                binding.tvAlert.text = coloredText.formattedHtmlText()

                val coloredFreeText =
                    totalFreeAmount.formatPrice(currencySymbol = currencySymbol)

                binding.tvRemaining.text = coloredFreeText
            }
        } else {
            freeShipping.remainingToFreeShipping?.let { price ->
                val totalFreeAmount = price.amount!!

                val coloredFreeText =
                    totalFreeAmount.plus(cartTotal.amount!!).formatPrice(currencySymbol = currencySymbol)

                binding.tvRemaining.text = coloredFreeText
            }.run {
                // The let block yields Unit, so this is null only when remainingToFreeShipping is
                // null, and the threshold text is then hidden.
                if (this == null) binding.tvRemaining.visibility = View.GONE
            }

            binding.tvAlert.text = languageWords.pages.cart["has_free_shipping"]

            binding.progressBar.progress = 100f
        }
    }
}
