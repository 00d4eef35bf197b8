package productdetails

import com.elmerio.features.store.productDetails.ProductDetailsFragment
import kotlin.jvm.internal.Lambda

/**
 * A tap with no size guides, null or empty, asks the view model to fetch them by product id;
 * otherwise the list is wrapped in ProductType and passed to handleAction.
 */
class SizeGuideClickAction(private val fragment: ProductDetailsFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.productDetails.sizeGuidesList.apply {
            if (this.isNullOrEmpty()) {
                fragment.viewModel.getSizeGuides(fragment.productDetails.id)
            } else fragment.handleAction(ProductType(fragment.productDetails.sizeGuidesList ?: arrayListOf()))
        }
    }
}
