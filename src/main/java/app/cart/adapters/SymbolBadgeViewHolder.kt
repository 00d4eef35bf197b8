/*
 * Builds a list cell whose two views get rounded 8dp backgrounds from resolved colors. It reads
 * the language words and the stored currency symbol once, when the holder is created, so a holder
 * that already exists does not see later changes to either preference.
 */
package app.cart.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import app.colors.ContextColorResolver
import databinding.SymbolBadgeBinding
import app.compat.DrawableUtils
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils
import app.util.AppUtils

/**
 * Holder that reads the language words and the current currency symbol
 * and gives its two views rounded backgrounds.
 */
class SymbolBadgeViewHolder(
    val binding: SymbolBadgeBinding
) : RecyclerView.ViewHolder(binding.root) {

    val lw: LanguageWords = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    /**
     * Falls back to "SAR" both when the key is absent and when the stored value is null.
     */
    val currencySymbol: String =
        binding.root.context
            .getSharedPreferences(AppUtils.getPreferencesName(binding.root.context), Context.MODE_PRIVATE)
            .getString("current_symbol", "SAR") ?: "SAR"

    /**
     * Runs after both properties above, because Kotlin initializes members in declaration order;
     * the badge's stroke uses the same white as its fill.
     */
    init {
        // Outer container: lighter-border color, 8dp corners.
        binding.container.background = DrawableUtils.createRoundedDrawable(
            cornerRadiusPx = ViewUtils.dp(8f),
            strokeColor = ContextColorResolver.resolveColor(binding.root.context, R.color.lighter_border)
        )
        // Inner badge: white, 8dp corners.
        binding.badge.background = DrawableUtils.createRoundedDrawable(
            solidColor = ContextColorResolver.resolveColor(binding.root.context, R.color.white),
            cornerRadiusPx = ViewUtils.dp(8f),
            strokeColor = ContextColorResolver.resolveColor(binding.root.context, R.color.white)
        )
    }
}
