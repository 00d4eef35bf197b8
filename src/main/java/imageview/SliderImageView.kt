/*
 * Image view preset for slider pages: CENTER_CROP fills the view and crops the overflow, and
 * adjustViewBounds off keeps the view's size from following the image's aspect ratio.
 */
package imageview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** One page's picture in an image slider, cropped to fill the page. */
class SliderImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
        adjustViewBounds = false
    }
}
