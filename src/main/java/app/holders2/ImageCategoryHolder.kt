/*
 * Holds a text-and-picture category binding and an optional click callback for the code that binds
 * it.
 */
package app.holders2

import androidx.recyclerview.widget.RecyclerView
import app.binding.CustomCategoryTextAndPictureBinding

class ImageCategoryHolder(val binding: CustomCategoryTextAndPictureBinding) : RecyclerView.ViewHolder(binding.root) {

    var clickListener: ((Any?) -> Unit?)? = null

}
