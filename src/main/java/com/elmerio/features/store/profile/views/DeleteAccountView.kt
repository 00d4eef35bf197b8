/*
 * A card row that shows a translated delete-customer title beside a dimmed font icon. It inflates
 * its layout, stretches to the parent's width with content height, and fills its title and icon
 * from the injected words only outside the layout editor.
 */
package com.elmerio.features.store.profile.views

import android.content.Context
import android.util.AttributeSet
import app.ui.adapters.BaseCardView
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioIcons
import com.elmerio.views.widgets.ElmerioTextView
import javax.inject.Inject
import app.core.LayoutSize
import app.core.ViewUtils

class DeleteAccountView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCardView(context, attrs) {
    /**
     * Read in init, so it must be set by the time construction finishes.
     */
    @Inject
    lateinit var languageWords: LanguageWords


    init {
        inflate(context, R.layout.view_logout, this)
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        // In the layout editor preview this block is skipped, so the preview shows the bare layout
        // without words or icon.
        if (!isInEditMode) {
            findViewById<ElmerioTextView>(R.id.tv_title).text =
                languageWords.pages.customers["delete_customer"]
            // The glyph is drawn by ElmerioIcons' icon font, so this string selects an icon rather
            // than showing text.
            findViewById<ElmerioIcons>(R.id.tv_icon).text = "\uf041"
            // The colour is resolved against this view's context, so it follows the current theme.
            findViewById<ElmerioIcons>(R.id.tv_icon).setTextColor(ViewUtils.resolveColor(R.color.dimmed_text, this))
        }
    }


}
