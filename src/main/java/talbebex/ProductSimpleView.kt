package talbebex

import android.content.Context

/** Product row of the simple list: image beside name and prices. */
class ProductSimpleView(context: Context) : ProductItemView(context, horizontal = true)
