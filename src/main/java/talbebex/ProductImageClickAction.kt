package talbebex

import com.elmerio.models.Product
import com.elmerio.models.ProductDetails

/**
 * Image click on a product in [ProductSimpleView]: receives the image position,
 * url and type, and passes the product to the host's image callback, if one is set.
 */
class ProductImageClickAction(
    host: ProductSimpleView,
    product: Product,
) : Function3<Any?, Any?, Any?, Any?> {
    val host = host
    val product = product
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        (p1 as Number).toInt()
        p2 as String
        p3 as ProductDetails.ImageType
        host.argOnImageClick?.invoke(product)
        return Unit
    }
}
