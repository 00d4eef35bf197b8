/*
 * Context and view shorthands: plain-text clipboard copy, price text through PriceFormatter, and
 * the throttled click listener.
 */
package app.core

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import com.elmerio.features.store.orders.sections.PriceFormatter

fun Context.copyToClipboard(text: String) {
    // When there is no clipboard service the ?. call does nothing; the clip's label is the copied
    // text itself.
    getSystemService(ClipboardManager::class.java)?.setPrimaryClip(ClipData.newPlainText(text, text))
}

fun Double.getPriceWithCurrency(currencySymbol: String): String = PriceFormatter.formatPrice(this, currencySymbol)

fun View.setOnSingleClickListener(onClick: (View) -> Unit) = ViewUtils.setOnSingleClickListener(this, onClick)
