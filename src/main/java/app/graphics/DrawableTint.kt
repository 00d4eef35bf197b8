package app.graphics

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The drawable [resId] tinted with [color]; a color of 0 keeps the drawable's own colours. */
fun getDrawableWithColor(resId: Int, context: Context, color: Int): Drawable? =
    ContextCompat.getDrawable(context, resId)?.mutate()?.apply { if (color != 0) setTint(color) }
