package productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ProductOption
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * One class serves two kinds of callback, chosen by type. Type 0 applies a picked quantity and
 * option list to the fragment's product details, hands them to the adapter, refreshes item 1 and,
 * when animateRecyclerView is set, runs the add-to-cart path. Every other type adds a coroutine
 * context element to a context. The casts throw if the arguments do not fit the type.
 */
class QuantityChangeHandler(
    private val target: Any?,
    private val animateRecyclerView: Boolean,
    private val type: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (type) {
            0 -> {
                val options = p1 as ArrayList<ProductOption.OptionValue>
                val quantity = (p2 as Number).toInt()
                val fragment = target as ProductDetailsFragment
                fragment.productDetails.selectedProductQuantity = quantity
                // Clearing before addAll replaces the cached options instead of appending to them.
                fragment.productDetails.cachedSelectedOptions.clear()
                fragment.productDetails.cachedSelectedOptions.addAll(options)
                fragment.productAdapter.product = fragment.productDetails
                // Only adapter position 1 is refreshed, not the whole list.
                fragment.productAdapter.notifyItemChanged(1)
                if (animateRecyclerView) fragment.onAddToCartClicked(true)
                return Unit
            }
            // Folds coroutine context elements together
            else -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
        }
    }
}
