package app.helpers

import android.graphics.Color

/** Small helpers for values that come from the store schema. */
object AppExtensions {
    /** Parses a "#RRGGBB" or "#AARRGGBB" colour; a value without "#" gets one. */
    fun parseColor(color: String?): Int {
        val value = color.orEmpty()
        return Color.parseColor(if (value.startsWith("#")) value else "#$value")
    }
}
