/*
 * Opens a bottom sheet with a slider image's 3D view when invoked with the clicked view. It is
 * shown through the fragment manager of the MainActivity found from the holder's context, and any
 * other host shows nothing.
 */
package app.productgroup

import android.os.Bundle
import android.view.View
import com.elmerio.features.mainActivity.MainActivity
import com.elmerio.features.store.productDetails.subControllers.Image3dBottomSheetFragment
import com.elmerio.models.ProductDetails
import app.core.ViewUtils

class Image3dClick(
    private val holder: ImageViewHolder,
    private val image: ProductDetails.Image
) : (View) -> Unit {

    override fun invoke(view: View) {
        val fragment = Image3dBottomSheetFragment()
        // The 3D viewer receives the image url as its html body argument
        val bundle = Bundle()
        // A null 3D url is passed on as an empty string.
        bundle.putString("html_body", image.threeDImage_url ?: "")
        fragment.arguments = bundle
        val context = holder.binding.root.context
        val activity = ViewUtils.findActivity(context)
        (activity as? MainActivity)?.supportFragmentManager?.let {
            fragment.show(it, Image3dBottomSheetFragment::class.java.name)
        }
    }
}
