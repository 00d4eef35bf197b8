/*
 * Builds a brand row in code as a horizontal LinearLayout with a fixed-size logo beside a one-line
 * name, and updates both when data is assigned.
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

/** A brand's row in the brands list: its logo beside its name. */
class BrandListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val padding = (8 * resources.displayMetrics.density).toInt()
    private val logoView = ImageView(context).apply { scaleType = ImageView.ScaleType.FIT_CENTER }
    private val nameView = ElmerioTextView(context).apply { maxLines = 1 }

    var data: Brand? = null
        set(value) {
            field = value
            nameView.text = value?.name
            contentDescription = value?.name
            // The icon is loaded only when the brand has no logo.
            Glide.with(logoView).load(value?.logo ?: value?.icon).into(logoView)
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        setPadding(padding * 2, padding, padding * 2, padding)
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // A 48dp square, for example 96 pixels at density 2.0.
        addView(logoView, LayoutParams(padding * 6, padding * 6))
        // Zero width with weight 1 gives the name all the width left after the logo and its
        // margin.
        addView(nameView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f).apply { marginStart = padding * 2 })
    }
}
