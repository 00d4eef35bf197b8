/*
 * Reads the sort sheet's option list through getValue under FragmentManager.DATA_DATA. When
 * nothing is stored it returns a new empty list, so callers never get null.
 */
package app.sort

import android.os.Bundle
import com.elmerio.features.store.settings.subControllers.FragmentManager
import com.elmerio.features.store.settings.subControllers.getValue
import com.elmerio.models.ProductsCategory

/** The sort sheet's options as its arguments hold them (put there by the product list), none when absent. */
object SortOptionsCompat {
    fun getSortOptions(arguments: Bundle): ArrayList<ProductsCategory.SortOption> =
        arguments.getValue<ArrayList<ProductsCategory.SortOption>>(
            FragmentManager.DATA_DATA
        ) ?: arrayListOf()
}
