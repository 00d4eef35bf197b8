/*
 * The caller clears and refills items, then notifies. design is read only in onCreateViewHolder,
 * so changing it restyles new holders only, and a null design falls back to small_icon.
 */
package ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.StoreFeatureView
import app.home.StoreFeatureViewHolder
import com.elmerio.models.HomePageModel

/** The store features of a home section, each in the section's design (read when holders are made). */
class FeatureItemAdapter : RecyclerView.Adapter<StoreFeatureViewHolder>() {
    val items: ArrayList<HomePageModel.StoreFeatures> = ArrayList()

    var design: HomePageModel.StoreFeatureDesign? = HomePageModel.StoreFeatureDesign.small_icon

    override fun getItemCount(): Int = items.size

    /**
     * Ids are the positions, so a moved item takes a new id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreFeatureViewHolder =
        StoreFeatureViewHolder(StoreFeatureView(parent.context, design ?: HomePageModel.StoreFeatureDesign.small_icon))

    override fun onBindViewHolder(holder: StoreFeatureViewHolder, position: Int) = holder.view.setItem(items[position])
}
