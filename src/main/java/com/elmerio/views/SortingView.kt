/*
 * Fills a sorting card with a localized label, a back icon and two icon-font glyphs that feed both
 * the spinner and the tab strip. The init block reads the lateinit languageWords field for the
 * label text.
 */
package com.elmerio.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.binding.ViewSortingBinding
import app.core.faText
import app.ui.adapters.BaseCardView
import com.elmerio.models.LanguageWords

class SortingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseCardView(context, attrs, 12) {

    lateinit var languageWords: LanguageWords

    val binding: ViewSortingBinding =
        ViewSortingBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        binding.tvSortingLabel.text = languageWords.pages.categories["sorting"]
        binding.imgBack.text = faText(59757)
        val sortingList = arrayListOf<String>().apply {
            add(faText(59871))
            add(faText(59687))
        }

        binding.spinner.setItems(sortingList, isAlwaysShown = true, showSelectedValue = true)
        // The same two glyphs are the grid and list tabs the product list switches its layout with.
        binding.tabs.setup(sortingList, true, false)
    }

}
