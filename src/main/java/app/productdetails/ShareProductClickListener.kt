/*
 * Share button handler: logs a share_product analytics event, then shares the product url with the
 * localized share title, or does nothing more when the url is null.
 */
package app.productdetails

import android.view.View
import app.analytics.AnalyticsLogger
import app.core.ViewUtils
import app.sections.WordsLookup
import com.elmerio.models.ProductDetails

class ShareProductHandler( val product: ProductDetails, val viewHolder: ProductDetailsViewHolder): (View) -> Unit {
	override fun invoke(it: View) {
		AnalyticsLogger.logEvent("share_product")
		product.url?.let { ViewUtils.shareUrl(viewHolder.binding.root.context, it, WordsLookup.getWord(viewHolder.languageWords, "share") as String?) }
	}
}
