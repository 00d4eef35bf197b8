/*
 * Takes a product id and its option values, stores the id on the sheet fragment, then launches the
 * fragment's cameraLauncher with the values' names.
 */
package options

import com.elmerio.features.store.productOptions.ProductOptionSheetFragment
import com.elmerio.models.ProductOption
import app.core.toStringArray

class OptionValuesCallback(
    private val fragment: ProductOptionSheetFragment
) : Function2<Long?, ArrayList<ProductOption.OptionValue>?, Unit> {

    override fun invoke(productId: Long?, optionValues: ArrayList<ProductOption.OptionValue>?) {
        // A null id is stored as 0L, so productId on the fragment is never left null by this
        // callback.
        fragment.productId = productId ?: 0L

        val names = ArrayList<String>()
        // A null list gives an empty array; values with a null name are skipped, and the remaining
        // names keep their list order.
        optionValues?.forEach { value ->
            value.name?.let(names::add)
        }

        fragment.cameraLauncher.launch(names.toStringArray())
    }
}
