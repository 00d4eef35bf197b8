/*
 * One class serves as both web view callbacks of the payment sheet, and kind decides which invoke
 * acts: the two-argument form acts only for kind 0, and the message form only for kind 1. Both
 * reach views through the fragment's binding, so a call that arrives after the binding is gone
 * does nothing.
 */
package payment

import com.elmerio.features.store.paymentSheetFragment.PaymentSheetFragment
import com.elmerio.views.ElmerioWebView

/**
 * Callbacks of the payment page. Kind 0: a page finished loading, which ends the pull-to-refresh.
 * Kind 1: a message the page posted to `window.Android`; an event whose data carries an order id
 * reports it through onResult, a "close" or "cancel" event through onCancel; either one closes the sheet.
 */
class PaymentWebCallback(
    private val fragment: PaymentSheetFragment,
    private val kind: Int,
) : (ElmerioWebView, String) -> Unit, (String?) -> Unit {

    override fun invoke(webView: ElmerioWebView, url: String) {
        if (kind == 0) {
            fragment.binding?.refreshLayout?.isRefreshing = false
        }
    }

    override fun invoke(message: String?) {
        if (kind != 1 || message == null) return
        val webView = fragment.binding?.webView ?: return
        webView.parseJsEvents(message) { event, data ->
            webView.post {
                // A missing data object or a missing order_id key gives an empty id.
                val orderId = data?.optString("order_id").orEmpty()
                when {
                    // Close and cancel are checked first, so such an event that also carries an
                    // order id still cancels. Any other event without an order id leaves the sheet
                    // open.
                    event == "close" || event == "cancel" -> {
                        fragment.onCancel?.invoke()
                        fragment.dismissAllowingStateLoss()
                    }
                    orderId.isNotEmpty() -> {
                        fragment.onResult?.invoke(orderId)
                        fragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }
}
