/*
 * Image view that loads a gift picture with Glide and shows itself only when the URL is non-empty.
 */
package giftviews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide

/** Preview of the gift image chosen in the gifting sheet; hidden while no image is chosen. */
class GiftImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setImage(url: String?) {
        Glide.with(this).load(url).into(this)
        setImageShown(!url.isNullOrEmpty())
    }

    fun setImageShown(shown: Boolean) {
        // Clearing the drawable on hide keeps an old picture from appearing when the view is shown
        // again.
        if (!shown) setImageDrawable(null)
        visibility = if (shown) VISIBLE else GONE
    }
}
