package app.compat

import android.graphics.drawable.GradientDrawable
import app.core.ViewUtils

/** Rounded rectangle backgrounds. */
object DrawableUtils {
    /** A rectangle with [cornerRadiusPx] corners, a 1dp [strokeColor] border and a [solidColor] fill (0 leaves it unfilled). */
    fun createRoundedDrawable(solidColor: Int = 0, cornerRadiusPx: Int, strokeColor: Int): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = cornerRadiusPx.toFloat()
            setStroke(ViewUtils.dpToPx(1f), strokeColor)
            if (solidColor != 0) setColor(solidColor)
        }
}
