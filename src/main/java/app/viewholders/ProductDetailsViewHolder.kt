/*
 * Prepares the comments section of a product page once, at construction. It reads translated
 * words, the language and the app settings, labels the title and show-all views, and attaches a
 * CommentAdapter to the comments list with a left and bottom SpacingItemDecoration of 8f.toPx().
 */
package app.viewholders

import androidx.recyclerview.widget.RecyclerView
import app.binding.CommentsSectionBinding
import app.comments.CommentAdapter
import app.core.AppThemeConfig
import app.decoration.SpacingItemDecoration
import app.prefs.LanguagePreferences
import app.prefs.LanguageWordsPreferences
import app.prefs.SchemaCache
import app.extensions.toPx
import com.elmerio.models.appArchitecture.ComponentsStyle

class ProductDetailsViewHolder(val binding: CommentsSectionBinding) :
    RecyclerView.ViewHolder(binding.root), ClickableViewHolder {
    val words = LanguageWordsPreferences(binding.root.context).getLanguageWords()
    val supported = LanguagePreferences(binding.root.context).getLanguage()
    val appSettings = SchemaCache(binding.root.context).getAppSetting()
    val adapter = CommentAdapter()

    var onViewAllClick: (() -> Unit)? =
        null
    var onItemClick: ((
        Any?
    ) -> Unit)? = null

    /**
     * A getter, so each read returns whatever onViewAllClick holds at that moment, including a
     * callback set after construction.
     */
    override val onItemClicked: (() -> Unit)? get() = onViewAllClick

    init {
        binding.tvTitle.text = words.blocks.comments["title"]
        // Fixed at construction: the new details design joins the 'more_from' footer word with the
        // comments title, and any other style uses 'display_all'.
        binding.tvShowAll.text =
                if (AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign)
                    "${words.blocks.footer["more_from"]} ${words.blocks.comments["title"]}"
                else words.blocks.home["display_all"]
        val spaceDecoration = 8f.toPx().toInt()
        binding.rvComments.apply {
            addItemDecoration(
                SpacingItemDecoration(
                    left = spaceDecoration,
                    bottom = spaceDecoration
                )
            )
            adapter = this@ProductDetailsViewHolder.adapter
        }
    }
}
