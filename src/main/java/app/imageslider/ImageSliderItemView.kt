/*
 * Slider page: a FrameLayout that fills its parent and holds one full-size SliderImageView, into
 * which setData loads an image by URL through ViewUtils.
 */
package app.imageslider

import android.content.Context
import android.widget.FrameLayout
import app.core.LayoutSize
import imageview.SliderImageView
import app.core.ViewUtils

class ImageSliderItemView(context: Context) : FrameLayout(context) {
    private val imageView: SliderImageView = SliderImageView(context).apply {
        layoutParams = ViewUtils.layoutParams(
            LayoutSize.FILL,
            LayoutSize.FILL
        )
    }

    init {
        // Both the page and its image use FILL on each axis.
        layoutParams = ViewUtils.layoutParams(LayoutSize.FILL, LayoutSize.FILL)
        addView(imageView)
    }

    /**
     * url may be null and is passed unchanged to ViewUtils.loadImage.
     */
    internal fun setData(url: String?) {
        ViewUtils.loadImage(imageView, url)
    }
}
