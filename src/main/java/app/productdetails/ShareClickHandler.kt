package app.productdetails

import android.view.View
import app.analytics.logEvent2
import app.core.shareLink
import app.words.translate
import com.elmerio.models.ProductDetails

/** Share button of the default design's header; the event is logged even without a product URL. */
class ShareClickHandler(
    private val product: ProductDetails,
    private val holder: ProductDetailsViewHolder2
) : (View) -> Unit {
    override fun invoke(view: View) {
        logEvent2("share_product")
        val url = product.url ?: return
        holder.binding.root.context.shareLink(url, holder.languageWords.translate("share"))
    }
}
