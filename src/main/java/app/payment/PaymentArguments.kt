/*
 * Packs a payment URL and the new-cart flag into a Bundle under fixed keys.
 */
package app.payment

import android.os.Bundle
import app.bundle.BundleHelper

object PaymentArguments {
    fun create(url: String, withGenerateNewCart: Boolean): Bundle =
        BundleHelper.bundleOf("payment_url" to url, "with_generate_new_cart" to withGenerateNewCart)
}
