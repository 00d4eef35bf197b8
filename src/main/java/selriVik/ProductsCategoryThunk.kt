/*
 * Zero-argument callback for the category fragment. Kind 0 reports whether the screen is a child,
 * and other kinds open the sorting sheet and return Unit.
 */
package selriVik

import app.bundle.BundleHelper
import com.elmerio.features.store.productsCategory.ProductsCategoryFragment
import com.elmerio.features.store.sortSheet.SortingSheetFragment
import kotlin.jvm.internal.Lambda

// kind 0 reads the "is_child" flag, any other kind opens the sorting sheet
class ProductsCategoryThunk(
    @JvmField val fragment: ProductsCategoryFragment,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            // No arguments, or a bundle without is_child, gives false.
            0 -> fragment.arguments?.getBoolean("is_child") ?: false
            else -> {
                // The sheet receives the fragment's current sort options and sort key, plus a
                // SortOptionSelectedHandler that reloads products when an option is picked.
                SortingSheetFragment().apply {
                    arguments = BundleHelper.bundleOf(
                        "sort_options" to fragment.sortOptions,
                        "selected_sort" to fragment.sortBy,
                    )
                    onSortSelected = SortOptionSelectedHandler(fragment)
                }.show(fragment.parentFragmentManager, "SortingSheetFragment")
                Unit
            }
        }
    }
}
