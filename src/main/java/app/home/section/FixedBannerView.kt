/*
 * Full-width banner frame holding one image stretched to its bounds. setData derives the image
 * height from the screen width and the section's image dimension, and picks padding and corners
 * from the banner design. When there is no image, it hides the frame instead of loading one.
 */
package app.home.section

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.core.LayoutSize
import app.core.screenSize
import app.util.layoutParams
import app.extensions.loadImage
import app.extensions.setCorners
import app.util.sp
import com.google.android.material.imageview.ShapeableImageView
import com.elmerio.models.HomePageModel

class FixedBannerView(context: Context) : FrameLayout(context) {

    val image = ShapeableImageView(context, null, 0).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    init {
        addView(image)
        layoutParams = layoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.WRAP
        )
    }

    internal fun setData(section: HomePageModel.Settings?) {
        // A null section or a null image hides the whole frame, but the sizing and padding below
        // still run.
        if (section?.image != null) image.loadImage(section.image)
        else visibility = View.GONE
        // Divisor for the screen width: large is 1.6, medium is 2.2, and anything else, including
        // null, is 2.8. On a 1080-pixel-wide screen, toInt truncates these to 675, 490 and 385
        // pixels.
        val chunk = when (section?.design?.imageDimension) {
            HomePageModel.ImageDimensionDesign.large -> 1.6
            HomePageModel.ImageDimensionDesign.medium -> 2.2
            else -> 2.8
        }
        image.layoutParams = layoutParams(
            width = LayoutSize.FILL,
            fixedHeight = (screenSize.screenWidth / chunk).toInt()
        )
        val padding = 16f.sp
        // The Edgy design drops side padding and keeps square corners. Every other design,
        // including null, gets padding on all four sides and 8 sp rounded corners.
        if(section?.design?.bannerDesign == HomePageModel.FixedBannerDesign.Edgy){
            padding.toInt().let { setPadding(0, it, 0,it) }
        }else{
            padding.toInt().let { setPadding(it, it, it, it) }
            image.setCorners(topLeft = 8f.sp, topRight = 8f.sp, bottomRight = 8f.sp, bottomLeft = 8f.sp)
        }
    }
}
