/*
 * Removes a cart item on click in one of two ways set by mode. Mode 0 removes by id and logs a
 * remove_from_cart analytics event, while any other mode hands the whole product to a second
 * callback without logging.
 */
package cart.handlers

import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsLogger
import app.sync.BundleWrapper
import com.elmerio.models.ProductDetails

class CartRemoveClickListener(
    private val owner: CartItemHolder,
    private val product: ProductDetails,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                owner.onRemoveById?.invoke(product.id)
                AnalyticsLogger.logEvent(
                    Bundle().apply {
                        putString("item_name", product.name)
                        putInt("quantity", product.quantity ?: 1)
                        product.price?.amount?.let { putDouble("value", it.toDouble()) }
                        product.regularPrice?.amount?.let { putDouble("price", it.toDouble()) }
                        product.regularPrice?.currency?.let { putString("currency", it) }
                    }.let {
                        // The item bundle is nested under "items" in the wrapper's bundle before
                        // it is logged.
                        BundleWrapper(1).apply {
                            bundle.putBundle(
                                "items",
                                it,
                            )
                        }.bundle
                    },
                    "remove_from_cart",
                )
            }

            else -> {
                owner.onRemoveProduct?.invoke(product)
            }
        }
    }
}
