/*
 * Builds the argument bundles of the product details screens, from either a product or its
 * details. Both pair the value under "product" with the is_digital_cards flag through
 * BundleHelper.
 */
package app.bundle

import android.os.Bundle
import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/** Arguments of the product details screens: a ProductDetails holding the product's id under "product". */
object ProductArgs {

    /**
     * The constructor call sets only id, so every other ProductDetails field keeps its default.
     */
    fun create(product: Product, isDigitalCards: Boolean): Bundle = BundleHelper.bundleOf(
        "product" to ProductDetails(id = product.id),
        "is_digital_cards" to isDigitalCards
    )

    /** The arguments ProductDetailsFragment reads: [product] under "product", and the digital-cards flag. */
    fun forProduct(product: ProductDetails, isDigitalCards: Boolean): Bundle = BundleHelper.bundleOf(
        "product" to product,
        "is_digital_cards" to isDigitalCards
    )
}
