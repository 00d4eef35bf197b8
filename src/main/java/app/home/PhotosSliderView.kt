/*
 * Draws one slide of a home-page photo slider. Size, scale type and corner rounding are fixed at
 * construction from the slider design, the image dimension design and the app theme type. After
 * that, setData only loads an item's image.
 */
package app.home

import android.content.Context
import android.widget.ImageView
import com.elmerio.models.HomePageModel
import com.elmerio.models.appArchitecture.AppData
import app.core.LayoutSize
import app.core.ViewUtils as CoreViewUtils
import ui.createFrameLayoutParams
import app.extensions.dp
import app.extensions.loadImage
import app.extensions.px
import app.extensions.setCornerRadii

class PhotosSliderView(
    context: Context, design: HomePageModel.PhotosSliderDesign?,
    designHome: HomePageModel.ImageDimensionDesign?
) : BaseSliderImageView(context) {
    /**
     * The init block reads this to choose menu-theme behaviour.
     */
    lateinit var appData: AppData

    internal fun setData(item: HomePageModel.PhotoItem) {
        loadImage(item.image)
    }

    init {
        val isMenu = appData.themeType == AppData.ThemeType.menu
        // The horizontal dimension design divides screen width by 2.25; any other value, null
        // included, divides by 1.5. On a 1080 px screen that gives 480 px or 720 px.
        val height =
            (if (designHome === HomePageModel.ImageDimensionDesign.horizontal) CoreViewUtils.screenSize().width.toDouble() / 2.25 else CoreViewUtils.screenSize().width.toDouble() / 1.5).toInt()
        // The menu theme crops to fill the view. Other themes stretch the image with FIT_XY, which
        // can change its aspect ratio.
        scaleType = if (isMenu) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_XY
        when (design) {
            // The small design takes 90% of the screen width, passed through px; 1080 px gives 972
            // before conversion. Other designs fill the width. Every design passes the computed
            // heightPx, with FILL as the height mode for the menu theme and NONE otherwise.
            HomePageModel.PhotosSliderDesign.small -> {
                val screenWidth = CoreViewUtils.screenSize().width
                createFrameLayoutParams(
                    height = if (isMenu) LayoutSize.FILL else LayoutSize.NONE,
                    widthPx = px(screenWidth.toFloat() - (screenWidth * 0.1).toFloat()),
                    heightPx = height
                )
            }

            else -> createFrameLayoutParams(
                LayoutSize.FILL,
                if (isMenu) LayoutSize.FILL else LayoutSize.NONE,
                heightPx = height
            )

        }.also { layoutParams = it }
        // Every design except wide, including null, gets 8dp on all four corners.
        if (design != HomePageModel.PhotosSliderDesign.wide) {
            val radius = dp(8f)
            setCornerRadii(this, radius, radius, radius, radius)
        }
    }
}
