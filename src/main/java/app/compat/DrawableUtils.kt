/*
 * Builds rectangular GradientDrawable backgrounds. createRoundedDrawable takes its radius in
 * pixels but draws a one-dp border scaled by the system density. createShape takes every size in
 * pixels and always sets a fill.
 */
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
            // The border is 1dp turned into whole pixels, e.g. 3 px at density 3.
            setStroke(ViewUtils.dpToPx(1f), strokeColor)
            // Skipping setColor for 0 leaves the inside undrawn, so only the border shows.
            if (solidColor != 0) setColor(solidColor)
        }

    /** A rectangle with [cornerRadius] corners, a [strokeWidth] px [strokeColor] border and a [fillColor] fill. */
    fun createShape(strokeWidth: Int = 0, strokeColor: Int = 0, cornerRadius: Float = 0f, fillColor: Int = 0): GradientDrawable =
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.cornerRadius = cornerRadius
            setStroke(strokeWidth, strokeColor)
            // A fillColor of 0 has alpha 0, so the default fill is fully transparent.
            setColor(fillColor)
        }
}
