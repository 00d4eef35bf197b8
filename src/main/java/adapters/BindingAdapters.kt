/*
 * Stateless static helpers: a GradientDrawable background built from colours and dp sizes scaled
 * by screen density, the title of the text-with-icon widget, and star alignment chosen by layout
 * direction.
 */
package adapters

import android.graphics.drawable.GradientDrawable
import android.view.View
import com.elmerio.views.widgets.ElmerioTextWithIconView
import com.iarcuschin.simpleratingbar.SimpleRatingBar

/** Binding adapters the generated bindings call from executeBindings. Sizes are in dp. */
object BindingAdapters {

    /** Rounded background: one radius, or per-corner radii when any of them is set; a second colour makes it a gradient. */
    @JvmStatic
    fun setRoundedBackground(
        view: View,
        backgroundColor: Int,
        strokeWidth: Float,
        strokeColor: Int,
        radius: Float,
        topLeftRadius: Float,
        topRightRadius: Float,
        bottomRightRadius: Float,
        bottomLeftRadius: Float,
        gradientEndColor: Int,
    ) {
        // dp-to-px factor: at density 2.0 an 8 dp radius becomes 16 px.
        val density = view.resources.displayMetrics.density
        val drawable = GradientDrawable()
        // 0 means a solid fill; any other value gives a two-colour gradient from backgroundColor
        // to it.
        if (gradientEndColor != 0) {
            drawable.colors = intArrayOf(backgroundColor, gradientEndColor)
        } else {
            drawable.setColor(backgroundColor)
        }
        if (strokeWidth > 0f) {
            // toInt truncates: 0.3 dp at density 2.0 is 0.6 px, drawn as 0.
            drawable.setStroke((strokeWidth * density).toInt(), strokeColor)
        }
        // When this branch is taken, radius is ignored; cornerRadii takes an x and a y radius per
        // corner, clockwise from top-left, hence each value appears twice.
        if (topLeftRadius != 0f || topRightRadius != 0f || bottomRightRadius != 0f || bottomLeftRadius != 0f) {
            drawable.cornerRadii = floatArrayOf(
                topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius,
            ).map { it * density }.toFloatArray()
        } else {
            drawable.cornerRadius = radius * density
        }
        view.background = drawable
    }

    @JvmStatic
    fun setTextWithIcon(view: ElmerioTextWithIconView, text: String?) {
        view.title = text
    }

    /** Stars start on the reading side of the layout. */
    @JvmStatic
    fun setupRatingBar(ratingBar: SimpleRatingBar) {
        ratingBar.gravity = if (ratingBar.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            SimpleRatingBar.Gravity.Right
        } else {
            SimpleRatingBar.Gravity.Left
        }
    }
}
