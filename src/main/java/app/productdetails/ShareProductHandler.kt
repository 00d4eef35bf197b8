/*
 * Logs a share_product event, then shares the product URL with the translated share caption
 * through the holder's context. Without a URL, only the event is logged.
 */
package app.productdetails

import android.view.View
import app.analytics.logEvent2
import app.core.shareLink
import app.words.translate
import com.elmerio.models.ProductDetails

class ShareProductHandler(
    private val product: ProductDetails,
    private val holder: ProductDetailsViewHolder
) : (View) -> Unit {
    override fun invoke(view: View) {
        logEvent2("share_product")
        val url = product.url ?: return
        holder.binding.root.context.shareLink(url, holder.languageWords.translate("share"))    }
}
