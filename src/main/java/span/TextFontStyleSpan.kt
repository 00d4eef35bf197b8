/*
 * Setting the typeface in updateMeasureState as well as updateDrawState keeps measured widths and
 * line breaks in step with the drawn glyphs.
 */
package span

import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Draws the spanned text with [typeface]. */
class TextFontStyleSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(paint: TextPaint) {
        paint.typeface = typeface
    }

    override fun updateMeasureState(paint: TextPaint) {
        paint.typeface = typeface
    }
}
