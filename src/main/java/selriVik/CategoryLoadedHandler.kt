/*
 * Takes a loaded ProductsCategory and stores its pagination on the view model, using a fresh
 * Pagination when the category has none. Only after that does it dispatch OnProductsLoaded.
 */
package selriVik

import com.elmerio.features.store.productsCategory.ProductsCategoryViewModel
import com.elmerio.models.BaseModel
import com.elmerio.models.ProductsCategory
import kotlin.jvm.internal.Lambda

class CategoryLoadedHandler(
    @JvmField val viewModel: ProductsCategoryViewModel,
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        val category = p1 as ProductsCategory
        val model = viewModel
        model.pagination = category.pagination ?: BaseModel.Pagination()
        viewModel.dispatchDelegate(OnProductsLoaded(category))
        return Unit
    }
}
