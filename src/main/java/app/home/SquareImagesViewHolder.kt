/*
 * Sizes and styles one cell of a home-page image grid once, at creation. The count design sets the
 * cell width as a share of screen width and the dimension design sets its aspect. Title font size,
 * rounded image corners and title ellipsizing follow.
 */
package app.home

import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.core.LayoutSize
import app.core.TextEllipsizeMode
import app.core.ViewUtils as CoreViewUtils
import app.binding.SquarePhotosBinding
import app.extensions.createLayoutParams
import app.extensions.dp
import app.extensions.setCornerRadii
import ui.setTextEllipsize

class SquareImagesViewHolder(
    val binding: SquarePhotosBinding,
    designHome: HomePageModel.ImageDimensionDesign?,
    design: HomePageModel.CountSquareImagesDesign?
) : RecyclerView.ViewHolder(binding.root) {
    init {
        // style_1 fills the parent width. Its height is half the screen width for the horizontal
        // design and the full screen width otherwise, so 540 or 1080 on a 1080 px screen.
        if (design == HomePageModel.CountSquareImagesDesign.style_1) {
            val height =
                if (designHome === HomePageModel.ImageDimensionDesign.horizontal) CoreViewUtils.screenSize().width / 2 else CoreViewUtils.screenSize().width / 1
            binding.root.layoutParams = createLayoutParams(LayoutSize.FILL, heightPx = height)
        } else {
            // style_2 uses half the screen width and style_3 a third. style_4 and null use a
            // quarter. On 1080 px that gives 540, 360 or 270.
            val width = when (design) {
                HomePageModel.CountSquareImagesDesign.style_2 -> CoreViewUtils.screenSize().width / 2
                HomePageModel.CountSquareImagesDesign.style_3 -> CoreViewUtils.screenSize().width / 3
                else -> CoreViewUtils.screenSize().width / 4
            }
            // The horizontal design keeps the cell square. Any other design makes it 1.5 times
            // taller, truncated, so 270 becomes 405.
            val height =
                if (designHome === HomePageModel.ImageDimensionDesign.horizontal) width else (width * 1.5).toInt()
            binding.root.layoutParams = createLayoutParams(widthPx = width, heightPx = height)
        }
        // Smaller cells get smaller titles. style_1 and null fall to 12f.
        val titleFontSize = when (design) {
            HomePageModel.CountSquareImagesDesign.style_2, HomePageModel.CountSquareImagesDesign.style_3 -> 10f
            HomePageModel.CountSquareImagesDesign.style_4 -> 9f
            else -> 12f
        }
        binding.tvTitle.textSize = titleFontSize
        val radius = dp(8f)
        setCornerRadii(binding.rounderImage, radius, radius, radius, radius)
        setTextEllipsize(binding.tvTitle, -1, 2, TextEllipsizeMode.END)
    }
}
