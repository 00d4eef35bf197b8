/*
 * Passes a row or image click to the simple adapter's itemClickListener with the captured product.
 * The argument is only cast, to Product for id 0 and to View otherwise.
 */
package ui

import android.view.View
import com.elmerio.models.Product

class ProductSimpleClickListener(
    val adapter: ProductSimpleAdapter,
    val item: Product,
    val id: Int,
) : Function1<Any, Unit> {
    override fun invoke(view: Any) {
        when (id) {
            0 -> {
                val result = view as Product
                adapter.itemClickListener?.invoke(item)
            }
            else -> {
                val result = view as View
                adapter.itemClickListener?.invoke(item)
            }
        }
    }
}
