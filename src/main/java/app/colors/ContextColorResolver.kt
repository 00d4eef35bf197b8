/*
 * Resolves colour resources for a context through ContextCompat.
 */
package app.colors

import android.content.Context
import androidx.core.content.ContextCompat

/** Colour resources resolved against a context. */
object ContextColorResolver {

    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    /**
     * Identical to getColor.
     */
    @JvmStatic
    fun resolveColor(context: Context, colorRes: Int): Int = getColor(context, colorRes)
}
