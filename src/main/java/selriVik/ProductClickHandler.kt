/*
 * One-argument callback for the category fragment that either opens product details or changes the
 * list layout, depending on kind.
 */
package selriVik

import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.Product
import kotlin.jvm.internal.Lambda

// kinds 0 and 1 open a clicked product, any other kind switches the list layout
class ProductClickHandler(
    @JvmField val fragment: ProductsCategoryFragment,
    @JvmField val kind: Int,
) : Lambda<Unit>(1), (Any?) -> Unit {

    fun onProductClick(product: Product) {
        fragment.showProductDetails(product)
    }

    override fun invoke(p1: Any?): Unit {
        when (kind) {
            0 -> {
                onProductClick(p1 as Product)
                return Unit
            }

            1 -> {
                onProductClick(p1 as Product)
                return Unit
            }

            else -> {
                // For the layout kind, p1 is a number: 0 sets up a grid, 1 sets up a linear list,
                // and any other value leaves the layout unchanged.
                val changeView = (p1 as Number).toInt()
                when (changeView) {
                    0 -> fragment.setupGridLayout()
                    1 -> fragment.setupLinearLayout()
                }
                return Unit
            }
        }
    }
}
