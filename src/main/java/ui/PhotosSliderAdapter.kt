/*
 * Feeds photo items to a slider RecyclerView that repeats them without end. The reported count is
 * huge and each position is folded back onto the list. The two design fields are read only when a
 * holder is created, so changing them affects only holders built afterwards. Clicks report the
 * folded index, not the raw adapter position.
 */
package ui

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.core.ViewUtils
import app.home.PhotosSliderView
import app.home.PhotosSliderViewHolder

class PhotosSliderAdapter : RecyclerView.Adapter<PhotosSliderViewHolder>() {
    val items: ArrayList<HomePageModel.PhotoItem> = ArrayList()

    var photosSliderDesign: HomePageModel.PhotosSliderDesign = HomePageModel.PhotosSliderDesign.sides

    var imageDimensionDesign: HomePageModel.ImageDimensionDesign = HomePageModel.ImageDimensionDesign.vertical

    var itemClickListener: ((Int) -> Unit)? = null

    // With more than one item the slider loops endlessly, so the count is unbounded.
    override fun getItemCount(): Int {
        val result: Boolean = items.size == 1
        if (result) {
            return 1
        } else {
            // An empty list gives 0, so onBindViewHolder, which divides by items.size, is never
            // reached with no items.
            return if (items.isEmpty()) {
                0
            } else {
                Int.MAX_VALUE
            }
        }
    }

    override fun onBindViewHolder(holder: PhotosSliderViewHolder, position: Int) {
        // Example: with 3 items, position 7 gives 7 % 3 = 1, and a single item always maps to 0.
        val realPosition = position % items.size
        val view: PhotosSliderView = holder.view
        ViewUtils.setClickListener(view) {
            // The listener is read at click time, so one assigned after binding still receives the
            // index.
            itemClickListener?.invoke(realPosition)
        }
        view.setData(items[realPosition])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotosSliderViewHolder {
        val context: Context = parent.context
        val photoDesign: HomePageModel.PhotosSliderDesign = photosSliderDesign
        val dimensionDesign: HomePageModel.ImageDimensionDesign = imageDimensionDesign
        val view: PhotosSliderView = PhotosSliderView(context, photoDesign, dimensionDesign)
        val result: PhotosSliderViewHolder = PhotosSliderViewHolder(view)
        return result
    }
}
