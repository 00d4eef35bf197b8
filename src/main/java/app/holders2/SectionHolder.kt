/*
 * Hosts a famous-brands row in a ViewHolder with its own FamousBrandsAdapter and 4dp spacing
 * between items. Language words are read from preferences once, when the holder is built, so a
 * later change to them is not picked up by an existing holder.
 */
package app.holders2

import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionFamousBrandsBinding
import app.categories.FamousBrandsAdapter
import app.decoration.SpacingItemDecoration
import app.prefs.LanguageWordsPreferences
import app.core.ViewUtils
import com.elmerio.models.LanguageWords

class SectionHolder(val binding: SectionFamousBrandsBinding) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: ((Any?) -> Unit?)? = null

    val languageWords: LanguageWords =
        LanguageWordsPreferences(binding.root.context).getLanguageWords()

    val adapter: FamousBrandsAdapter = FamousBrandsAdapter()

    init {
        binding.recyclerView.apply {
            // Existing decorations are removed so the 4dp spacing is applied once and not stacked
            // on earlier decorations.
            while (itemDecorationCount > 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(SpacingItemDecoration(itemSpacingPx = ViewUtils.dpToPx(4f)))
            setAdapter(this@SectionHolder.adapter)
        }
    }
}
