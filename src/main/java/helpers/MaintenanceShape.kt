/*
 * Builds a rounded GradientDrawable; a strokeWidth of 0 or less leaves it without a border,
 * whatever strokeColor is.
 */
package helpers

import android.graphics.drawable.GradientDrawable

/** The maintenance notice's button shape: a rounded fill with an optional stroke. */
fun makeMaintenanceShape(strokeWidth: Int, strokeColor: Int, fillColor: Int, cornerRadius: Int): GradientDrawable =
    GradientDrawable().apply {
        this.cornerRadius = cornerRadius.toFloat()
        setColor(fillColor)
        if (strokeWidth > 0) setStroke(strokeWidth, strokeColor)
    }
