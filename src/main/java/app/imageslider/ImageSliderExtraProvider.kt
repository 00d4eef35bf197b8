/*
 * Function object that reads one launch extra from the intent of the zoom activity, with the extra
 * chosen by position.
 */
package app.imageslider

import com.elmerio.features.store.productDetails.subControllers.imageSliderZoom.ImageSliderZoomActivity

class ImageSliderExtraProvider(
    private val activity: ImageSliderZoomActivity,
    private val position: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (position) {
            // Position 0 gives the list of image URLs, or an empty list if that extra is missing.
            // Any other position gives the start index, which defaults to 0.
            0 -> activity.intent.getStringArrayListExtra("images") ?: arrayListOf<String>()
            else -> activity.intent.getIntExtra("position", 0)
        }
    }
}
