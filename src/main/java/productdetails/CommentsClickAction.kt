/*
 * Opens the comments for the fragment's product. With the NewDesign product-details style it shows
 * a bottom sheet in the fragment's child fragment manager, passing the product id and the full
 * details. With any other style it navigates to the all-comments destination, passing the id, a
 * localized title and the use_product_id flag.
 */
package productdetails

import app.bundle.BundleHelper
import com.app.cardial.R
import com.elmerio.features.store.allComments.subControllers.AllCommentsSheetFragment
import com.elmerio.features.store.productDetails.ProductDetailsFragment
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.core.AppThemeConfig
import kotlin.jvm.internal.Lambda

class CommentsClickAction(private val fragment: ProductDetailsFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (AppThemeConfig.productDetailsStyle.type == ComponentsStyle.ProductDetailsType.NewDesign) {
            AllCommentsSheetFragment().apply {
                // The arguments are attached before show, so the sheet already has them when it is
                // created.
                arguments = BundleHelper.bundleOf(
                    Pair("is_product", true),
                    Pair("itemId", fragment.productDetails.id),
                    Pair("product_details", fragment.productDetails)
                )
            }.show(fragment.childFragmentManager, "AllCommentsSheetFragment")
        } else {
            // The comments block must be a HashMap, or the cast throws; a missing "title" key
            // passes a null title.
            val commentsTitleWord = (fragment.languageWords.blocks.comments as HashMap<*, *>)["title"] as String?
            fragment.navigateTo(
                R.id.action_global_allCommentsFragment,
                BundleHelper.bundleOf(Pair("target_id", fragment.productDetails.id), Pair("title", commentsTitleWord), Pair("use_product_id", true))
            )
        }
    }
}
