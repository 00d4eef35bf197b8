/*
 * Sets up a fixed banner image inside its ViewHolder. Once laid out, the banner takes a height
 * derived from its width. It gets 8dp rounded corners or square ones, depending on the design's
 * frame setting.
 */
package app.holders2

import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionFixedBannerBinding
import app.core.LayoutSize
import app.core.ViewUtils
import com.elmerio.models.CustomCategoriesModel

class BannerCategoryHolder(val binding: SectionFixedBannerBinding, categoriesDesign: CustomCategoriesModel.CategoriesDesign) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: ((Any?) -> Unit?)? = null

    init {

        binding.ivBanner.apply {
            // Height follows the laid-out width
            doOnLayout {
                val width = it.width.toFloat()
                // The height is 43.75% of the width: a 1000px-wide banner gets 1000 − 562.5 =
                // 437.5, truncated to 437px.
                it.layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, height = (width - 0.5625f * width).toInt())
            }

            when(categoriesDesign.selectedBannerFrameEdges) {
                // Rounded frames use the same 8dp radius on all four corners. Every other frame
                // type resets the corners to 0.
                CustomCategoriesModel.FrameType.ROUNDED_CORNERS -> {
                    val radius = ViewUtils.dpToPxFloat(8f)
                    ViewUtils.setCornerRadii(this, radius, radius, radius, radius)
                }
                else -> ViewUtils.setCornerRadii(this, 0f, 0f, 0f, 0f)
            }
        }
    }
}
