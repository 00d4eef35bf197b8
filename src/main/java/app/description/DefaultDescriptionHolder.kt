/*
 * Holds the views and adapters of the default-design description row, and sets its fixed labels
 * once, from the stored language words, when the holder is created.
 */
package app.description

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MixedListAdapter
import app.binding.DefaultDescriptionBinding
import app.productdetails.adapter.InstallmentAdapter
import app.productdetails.adapter.OptionAdapter
import app.lang.getWord
import app.prefs.LanguageWordsPreferences
import app.translation.TranslationHelper

/** The description row of the default product-details design: web description, options, installments, tags, size table. */
class DefaultDescriptionHolder(val binding: DefaultDescriptionBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The row never fires these callbacks itself. DescriptionClickListener and
     * InstallmentsClickListener read them at click time, so an owner can assign them after those
     * listeners are attached, and a null callback drops the click.
     */
    var onDescriptionClick: (() -> Unit)? = null
    var onTableSizeClick: (() -> Unit)? = null
    /**
     * Receives the clicked tag value from DescriptionClickListener kind 3, or the Installment
     * object from InstallmentsClickListener.
     */
    var onNavigateClick: ((Any?) -> Unit)? = null
    var onUploadImageClick: ((Any?) -> Unit)? = null
    var onProductChanged: ((Any?) -> Unit)? = null
    var onSetLocationClick: ((Any?, Any?) -> Unit)? = null
    var onUploadFileClick: ((Any?, Any?) -> Unit)? = null
    /**
     * Reached through DescriptionClickListener kind 2 with that listener's value.
     */
    var onOptionsAction: ((Any?) -> Unit)? = null
    var onSelectColorClick: ((Any?) -> Unit)? = null

    var selectedOptionsHolderY: Any? = null
    var installmentsHolderZ: Any? = null
    var installmentsHolderA: Any? = null
    var installmentsHolderB: Any? = null
    var optionsHolderC: Any? = null
    var optionsHolderD: Any? = null
    var sectionBindingE: Any? = null

    /**
     * Created with the holder and reused on every bind, so data should be replaced rather than new
     * adapters attached.
     */
    val selectedOptionsAdapter = OptionAdapter(0)
    internal val installmentsAdapter = InstallmentAdapter()
    val tagsAdapter = MixedListAdapter(5)

    init {
        // The row's title and its "read more" link (which opens the more-details sheet): the store's words, as the
        // digital-cards row and the more-details sheet read them.
        val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()
        // The words are read once, at construction, so a language change shows only in holders
        // created afterwards.
        binding.tvDetails.text = words.getWord("product_details")
        binding.tvShowMore.text = TranslationHelper.findWord(words, "read_more")
        // With the options in their own window, the options row's link to that window.
        binding.tvEditOptions.text = words.common.elements["edit"]
    }
}
