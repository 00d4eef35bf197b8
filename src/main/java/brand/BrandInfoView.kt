/*
 * Shows a brand's banner, logo and description in a constraint layout that it inflates into itself
 * and sizes to fill the parent's width and wrap its height. setData binds one brand at a time. The
 * banner and description views are hidden when their text is null or empty and shown again when a
 * later brand has one.
 */
package brand

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewBrandInfoBinding
import app.core.LayoutSize
import app.core.ViewUtils
import com.elmerio.models.Brand

class BrandInfoView(context: Context) : ConstraintLayout(context) {
    val binding: ViewBrandInfoBinding
    init {
        binding = ViewBrandInfoBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
    }

    /**
     * A null brand leaves every view showing whatever the last bind put there.
     */
    fun setData(brand: Brand?) {
        if (brand != null) {
            val bannerIsEmpty = brand.banner.isNullOrEmpty()
            if (!bannerIsEmpty) {
                binding.ivBrandBanner.visibility = View.VISIBLE
                ViewUtils.loadImage(binding.ivBrandBanner, brand.banner)
            } else {
                // A missing banner hides the image; a later bind with one shows it again.
                binding.ivBrandBanner.visibility = View.GONE
            }
            val logo = brand.logo
            // Without a logo, nothing clears or hides ivBrandLogo, so any earlier image stays in
            // place.
            if (logo != null)
                ViewUtils.loadImage(binding.ivBrandLogo, logo)
            val bodyIsEmpty = brand.description.isNullOrEmpty()
            if (!bodyIsEmpty) {
                binding.tvBrandDescription.visibility = View.VISIBLE
                binding.tvBrandDescription.text = brand.description
            } else {
                binding.tvBrandDescription.visibility = View.GONE
            }
        }
    }
}
