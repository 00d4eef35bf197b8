package talbebex

import android.content.Context

/** Product card of the grid and carousel lists. */
class ProductCardView(context: Context, @Suppress("UNUSED_PARAMETER") useLegacy: Boolean) :
    ProductItemView(context, horizontal = false)
