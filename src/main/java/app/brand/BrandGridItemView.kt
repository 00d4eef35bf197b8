/*
 * Builds a brand cell in code as a vertical LinearLayout with a logo image above a name label, and
 * refreshes both whenever data is assigned.
 */
package app.brand

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.elmerio.models.Brand
import com.elmerio.views.widgets.ElmerioTextView

/** A brand's cell in the brands grid: its logo above its name. */
class BrandGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * 8dp in pixels, for example 16 on a density 2.0 screen; the logo's height is ten times this,
     * 160 pixels there.
     */
    private val padding = (8 * resources.displayMetrics.density).toInt()
    private val logoView = ImageView(context).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        adjustViewBounds = true
    }
    private val nameView = ElmerioTextView(context).apply {
        gravity = Gravity.CENTER
        // Names longer than two lines are cut off.
        maxLines = 2
    }

    var data: Brand? = null
        set(value) {
            field = value
            nameView.text = value?.name
            contentDescription = value?.name
            // The logo is loaded first, and the icon is used only when logo is null.
            Glide.with(logoView).load(value?.logo ?: value?.icon).into(logoView)
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
        setPadding(padding, padding, padding, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        addView(logoView, LayoutParams(LayoutParams.MATCH_PARENT, padding * 10))
        addView(nameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = padding
        })
    }
}
