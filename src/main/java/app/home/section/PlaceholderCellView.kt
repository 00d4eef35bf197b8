/*
 * Full-width cell that stacks a stretched image under a centered white label filling the frame.
 * Its fixed height comes from the screen width: divided by 1.5 for right-to-left contexts and by 2
 * otherwise. On a 1080-pixel screen that gives 720 or 540.
 */
package app.home.section

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.core.LayoutSize
import app.core.isRtl
import app.core.screenSize
import app.util.layoutParams
import com.elmerio.views.widgets.ElmerioTextView

class PlaceholderCellView(context: Context) : FrameLayout(context) {

    val image = AppCompatImageView(context, null).apply {
        scaleType = ImageView.ScaleType.FIT_XY
    }

    val label = ElmerioTextView(context, null).apply {
        textSize = 22f
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        layoutParams = layoutParams(
            width = LayoutSize.FILL,
            height = LayoutSize.FILL,
            gravity = Gravity.CENTER
        )
    }

    init {
        addView(image)
        // The label is added after the image, so it draws on top of it.
        addView(label)

        val layoutW = screenSize.screenWidth

        val height = if (context.isRtl) layoutW / 1.5 else layoutW / 2
        layoutParams = layoutParams(
            width = LayoutSize.FILL, fixedHeight = height.toInt(),
        )
    }
}
