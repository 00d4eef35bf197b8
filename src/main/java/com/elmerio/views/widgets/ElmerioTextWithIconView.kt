/*
 * Lays out an icon view and a one-line title in a row and provides text and color accessors for
 * both. The icon is hidden while its text is null or empty. setIconPosition moves the icon before
 * or after the title by removing it and adding it again. title and textTitle, and setIcon and
 * setTextTitle, write the same two views.
 */
package com.elmerio.views.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import app.core.IconPosition
import app.core.TextEllipsizeMode

/** A title with an icon-font glyph beside it, on one line. */
class ElmerioTextWithIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView = ElmerioIcons(context)
    /**
     * Width 0 with weight 1 gives the title the space left after the icon, so a long title is cut
     * off instead of pushing the icon out.
     */
    private val titleView = ElmerioTextView(context).apply { maxLines = 1 }

    var title: String?
        get() = titleView.text?.toString()
        set(value) {
            titleView.text = value
        }

    fun setSpannableTitle(text: CharSequence) {
        titleView.text = text
    }

    var textTitle: String?
        get() = title
        set(value) {
            title = value
        }

    var icon: String?
        get() = iconView.text?.toString()
        set(value) {
            iconView.text = value
            iconView.visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
        }

    /**
     * The icon property's setter already takes the JVM name setIcon, so Java callers see this
     * function as applyIcon.
     */
    @JvmName("applyIcon")
    fun setIcon(value: String?) {
        icon = value
    }

    @JvmName("applyTextTitle")
    fun setTextTitle(value: String?) {
        title = value
    }

    var titleColor: Int
        get() = titleView.currentTextColor
        set(value) = titleView.setTextColor(value)

    var iconColor: Int
        get() = iconView.currentTextColor
        set(value) = iconView.setTextColor(value)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        iconView.visibility = GONE
        // Puts 4dp between the icon and the title; at density 2.5 that is 10px.
        val gap = (4 * resources.displayMetrics.density).toInt()
        iconView.setPaddingRelative(0, 0, gap, 0)
        addView(iconView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }

    /** A disabled button takes no tap (the resend buttons during their countdown). */
    override fun performClick(): Boolean = isEnabled && super.performClick()

    fun setEllipsizeMode(mode: TextEllipsizeMode) {
        // The mode's name must match a TruncateAt constant; otherwise valueOf throws
        // IllegalArgumentException.
        titleView.ellipsize = TextUtils.TruncateAt.valueOf(mode.name)
    }

    fun setIconPosition(position: IconPosition) {
        removeView(iconView)
        val gap = (4 * resources.displayMetrics.density).toInt()
        // The gap always sits on the side that faces the title: at the start for END, and at the
        // end when the icon comes first.
        if (position == IconPosition.END) {
            iconView.setPaddingRelative(gap, 0, 0, 0)
            addView(iconView)
        } else {
            iconView.setPaddingRelative(0, 0, gap, 0)
            addView(iconView, 0)
        }
    }

    companion object {
        @JvmStatic
        fun setEllipsize(view: ElmerioTextWithIconView, mode: TextEllipsizeMode) {
            view.setEllipsizeMode(mode)
        }
    }
}
