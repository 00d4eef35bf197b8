/*
 * Text view whose typeface is the icon font, loaded once from the app's assets and shared by every
 * instance.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet

/** Text view that draws icon-font glyphs (its text is a glyph such as "\uf041"). */
open class ElmerioIcons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ElmerioTextView(context, attrs, defStyleAttr) {

    init {
        // When no font is found, the view keeps its default typeface.
        if (!isInEditMode) iconTypeface(context)?.let { typeface = it }
    }

    companion object {
        private const val ICON_FONT = "sallaicons.ttf"
        private var cached: Typeface? = null
        /**
         * Set on the first lookup even when loading fails, so a missing font is looked for only
         * once and null is returned after that.
         */
        private var looked = false

        /** The icon font from the app's assets, or null when the assets hold none. */
        fun iconTypeface(context: Context): Typeface? {
            if (!looked) {
                looked = true
                cached = runCatching {
                    Typeface.createFromAsset(context.applicationContext.assets, ICON_FONT)
                }.getOrNull()
            }
            return cached
        }
    }
}
