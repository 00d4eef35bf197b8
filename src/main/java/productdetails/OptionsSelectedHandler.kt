/*
 * Handles a chosen option set. It stores the given id on the fragment as productId, with null
 * becoming 0. It then launches the fragment's image picker launcher with the names of the chosen
 * option values, skipping null names; a null list launches it with an empty array.
 */
package productdetails

import app.core.ViewUtils
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.ProductOption
import kotlin.jvm.internal.Lambda

class OptionsSelectedHandler(private val fragment: ProductDetailsFragment) : Lambda<Unit>(2), Function2<Long?, ArrayList<ProductOption.OptionValue>?, Unit> {
    override fun invoke(p1: Long?, p2: ArrayList<ProductOption.OptionValue>?) {
        fragment.productId = p1 ?: 0L
        val pickedImages = arrayListOf<String>()
        if (p2 != null) {
            for (image in p2) {
                val url = image.name
                if (url != null) {
                    pickedImages.add(url)
                }
            }
        }
        fragment.imagePickerLauncher.launch(ViewUtils.toStringArray(pickedImages))
    }
}
