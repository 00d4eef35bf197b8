/*
 * Draws one icon-font glyph to fill a square bitmap, centred both ways, and wraps it as a
 * drawable.
 */
package ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.elmerio.models.appArchitecture.enums.getFont

/** The icon-font glyph [code] drawn in [color] on a [size] x [size] px drawable (tab bar icons). */
fun resizeVectorDrawable(context: Context, code: Int, color: Long, size: Int): Drawable {
    // A size of 0 or less becomes 1, since createBitmap rejects zero sides.
    val side = size.coerceAtLeast(1)
    val bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888)
    // A code of 0 or less leaves the bitmap transparent.
    if (code > 0) {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            typeface = getFont(context, "sallaicons.ttf")
            textSize = side.toFloat()
            textAlign = Paint.Align.CENTER
            this.color = color.toInt()
        }
        val glyph = String(Character.toChars(code))
        // Centres the glyph vertically: with side 48, ascent -44 and descent 12, the baseline is
        // 24 + 16 = 40.
        val y = side / 2f - (paint.descent() + paint.ascent()) / 2f
        Canvas(bitmap).drawText(glyph, side / 2f, y, paint)
    }
    return BitmapDrawable(context.resources, bitmap)
}
