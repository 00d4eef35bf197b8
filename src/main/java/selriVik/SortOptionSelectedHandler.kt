/*
 * Runs when a sort option is picked. It logs a Firebase Analytics event named after the option id
 * with a fixed source value, stores the id as the fragment's sortBy, and reloads products with it.
 */
package selriVik

import android.os.Bundle
import app.analytics.AnalyticsLogger
import app.sync.BundleWrapper
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.models.ProductsCategory
import kotlin.jvm.internal.Lambda

class SortOptionSelectedHandler(
    @JvmField val fragment: ProductsCategoryFragment,
) : Lambda<Unit>(1), (Any?) -> Unit {

    override fun invoke(p1: Any?): Unit {
        val sort = p1 as ProductsCategory.SortOption
        // An option with id price gives sort_by_price. A null id gives sort_by_null, while sortBy
        // falls back to an empty string.
        val eventName = "sort_by_" + sort.id.toString()
        val params = BundleWrapper(1)
        params.putString("source", "منتجات التصنيف")
        AnalyticsLogger.firebaseAnalytics.logEvent(eventName, params.bundle as Bundle)
        fragment.sortBy = sort.id ?: ""
        val model = fragment.viewModel
        model.loadProducts(
            fragment.showAllType,
            fragment.itemId,
            fragment.searchKeyword,
            fragment.tagId,
            fragment.sortBy
        )
        return Unit
    }
}
