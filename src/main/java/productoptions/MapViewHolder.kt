/*
 * Keeps the bound option and the click callback for a location row. The button label is set once,
 * from stored language words.
 */
package productoptions

import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionMapBinding
import app.prefs.LanguageWordsPreferences
import com.elmerio.models.ProductOption

/** Location row: a set-location button, or the map and address once a location is stored. */
class MapViewHolder(val binding: SectionMapBinding) : RecyclerView.ViewHolder(binding.root) {
    var onItemClick: ((ProductOption?, HashMap<String, Any>?) -> Unit)? = null
    var option: ProductOption? = null

    init {
        // pages is read without a null check. A missing set_location key leaves the button text
        // empty.
        binding.btnSetLocation.text = LanguageWordsPreferences(binding.root.context).getLanguageWords().pages.products["set_location"]
    }
}
