/*
 * Map-result callback that writes the picked coordinates and address into the matching product
 * option, refreshes that row, and closes the map.
 */
package location

import com.elmerio.features.store.map.MapFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ProductOption

/**
 * The point picked on the map ([map]) and its address; [kind] 2: they become the entry of location
 * option [optionId] of the product on its page (its coordinates kept with it), the page's options row
 * shows it, and the map closes.
 */
class LocationPickerCallback(
    private val fragment: ProductDetailsFragment,
    private val optionId: Long?,
    private val map: MapFragment,
    private val kind: Int
) : (DoubleArray, String) -> Unit {
    override fun invoke(point: DoubleArray, address: String) {
        when (kind) {
            else -> {
                // Stores point[0] and point[1] as two separate OptionValue names. The options stay
                // untouched when options is null or no option id matches.
                fragment.productDetails.options?.firstOrNull { it.id == optionId }?.let { option ->
                    option.inputValues = arrayListOf(
                        ProductOption.OptionValue(name = point[0].toString()),
                        ProductOption.OptionValue(name = point[1].toString())
                    )
                    // With an empty address the text falls back to the coordinates; for example,
                    // 31.5 and 35.1 give "31.5,35.1".
                    option.inputField = address.ifEmpty { "${point[0]},${point[1]}" }
                }
                // Adapter position 1 is refreshed even when no option matched.
                fragment.productAdapter.notifyItemChanged(1)
                map.dismiss()
            }
        }
    }
}
