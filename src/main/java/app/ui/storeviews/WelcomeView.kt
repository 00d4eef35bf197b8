/*
 * Builds a vertical, centred header block with two stacked labels: a welcome line that starts
 * hidden and a login label drawn on a rounded background. The block fills the width, wraps its
 * height and pads 16dp above and 28dp below. Both labels share 32dp horizontal and 8dp vertical
 * padding so they line up. welcomeText is exposed so its visibility can be changed from outside,
 * while the login label is kept only as a local.
 */
package app.ui.storeviews

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import app.core.AppThemeConfig
import app.core.LayoutSize
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.views.widgets.ElmerioTextView
import app.drawable.DrawableFactory.createRoundedDrawable
import productoptions.BaseLinearLayout
import utils.applyAppFont
import app.extensions.dpToPx
import app.extensions.dpToPxFloat
import utils.gravityLayoutParams

class WelcomeView(context: Context) : BaseLinearLayout(context) {

    lateinit var languageWords: LanguageWords

    val welcomeText: ElmerioTextView

    init {

        welcomeText = ElmerioTextView(context, null).apply {
            text =
                languageWords.mobileApp.strings["welcome_visitor"]
            applyAppFont()
            setTextColor(context.getColor(R.color.black))
            textSize = 16f
            // Drops the font's extra top and bottom spacing so the 8dp padding alone sets the
            // space around the text.
            includeFontPadding = false
            // GONE rather than INVISIBLE, so until it is shown it takes no space and the login
            // label sits alone in the block.
            visibility = View.GONE
            gravity = Gravity.CENTER
            setPadding(
                dpToPx(32f),
                dpToPx(8f),
                dpToPx(32f),
                dpToPx(8f)
            )
            layoutParams = gravityLayoutParams(
                LayoutSize.WRAP,
                LayoutSize.WRAP,
                gravity = Gravity.CENTER
            )
        }

        val loginTextView = ElmerioTextView(context, null).apply {
            text =
                languageWords.blocks.header["login"]
            applyAppFont()
            includeFontPadding = false
            // Rounded background, tinted with the theme colour when one is set
            background = createRoundedDrawable(0, 0, -1, dpToPxFloat(8f)).apply {
                val lightColor = AppThemeConfig.lightColor
                // Zero counts as no theme colour, and the drawable then keeps the colour it was
                // created with.
                if (lightColor != 0) {
                    setColor(ColorStateList.valueOf(lightColor))
                }
            }
            gravity = Gravity.CENTER
            setPadding(
                dpToPx(32f),
                dpToPx(8f),
                dpToPx(32f),
                dpToPx(8f)
            )
            layoutParams = gravityLayoutParams(
                LayoutSize.WRAP,
                LayoutSize.WRAP,
                gravity = Gravity.CENTER
            )
        }

        // Added in this order, so the welcome line sits above the login label in the vertical
        // layout.
        addView(welcomeText)
        addView(loginTextView)

        orientation = VERTICAL
        layoutParams = gravityLayoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP,
            gravity = Gravity.CENTER
        )
        setPadding(
            0, dpToPx(16f), 0, dpToPx(28f)
        )
        gravity = Gravity.CENTER
    }


}
