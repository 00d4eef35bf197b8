/*
 * Sizes and styles each avatar cell's image once, when the holder is created. The image is a
 * square of 60 dp when circular and 45 dp otherwise. It gets 8 dp corners either way and a stroke
 * in the theme color for the enabled state.
 */
package app.upload

import android.content.res.ColorStateList
import androidx.recyclerview.widget.RecyclerView
import bindings.CellOneOptionImageBinding as AvatarBinding
import com.google.android.material.imageview.ShapeableImageView
import app.core.ViewUtils

class AvatarViewHolder(val binding: AvatarBinding, val circular: Boolean) : RecyclerView.ViewHolder(binding.root) {

    init {

        val dimen = ViewUtils.dpToPxFloat(8f)
        val size = ViewUtils.dpToPx(if (circular) 60f else 45f)
        binding.imageView.apply {
            layoutParams.height = size
            layoutParams.width = size
            ViewUtils.setCornerRadius(this, dimen, dimen, dimen, dimen)
            strokeColor = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)),
                intArrayOf(ViewUtils.getThemeColor())
            )
        }
    }
}
