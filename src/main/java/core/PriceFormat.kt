package core

import android.text.Spanned
import app.core.ViewUtils
import app.core.getPriceWithCurrency

/** The amount with two decimals and [currencySymbol]. */
fun Double.formatPrice(currencySymbol: String): String = getPriceWithCurrency(currencySymbol)

/** The text's HTML shown as styled text (nothing for null). */
fun String?.formattedHtmlText(): Spanned = ViewUtils.fromHtml(this)
