/*
 * Shows the cells of one grid category. Each bind reads the design from the shared
 * GridSettingsDiffCallback object, sets the card's corner radius from the grid frame type, loads
 * the image, shows the link label and passes the tapped cell's settings to onItemClickListener.
 * CustomCategoriesAdapter must store the design in that object before the cells bind.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.CellGridBinding
import categories.SectionViewHolder
import com.elmerio.models.CustomCategoriesModel
import app.extensions.dpFloat as dp
import app.extensions.load

class GridCategoryAdapter :
    ListAdapter<CustomCategoriesModel.CategorySettings, RecyclerView.ViewHolder>(
        GridSettingsDiffCallback
    ) {

    var onItemClickListener: ((Any?) -> Unit?)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SectionViewHolder).apply {
            // Records the frame type being drawn, so the diff callback can detect a later design
            // change and rebind every cell.
            GridSettingsDiffCallback.gridFrameEdges =
                GridSettingsDiffCallback.categoriesDesign.grid?.selectedGridFrameEdges
            getItem(position)?.let { item ->
                onClick = onItemClickListener
                val b = GridSettingsDiffCallback.categoriesDesign
                binding.apply {
                    cardView.apply {
                        // A null grid or a null frame type leaves the radius a recycled card had
                        // before.
                        when (b.grid?.selectedGridFrameEdges) {
                            CustomCategoriesModel.FrameType.sharp -> radius = 0f
                            CustomCategoriesModel.FrameType.rounded -> radius = 8f.dp
                            CustomCategoriesModel.FrameType.round -> radius = 250f.dp
                            else -> {}
                        }
                    }
                    ivBrand.load(item.image)
                    // A cell without a link shows an empty title.
                    tvTitle.text = item.link?.label ?: ""
                    cellRoot.setOnClickListener {
                        onClick?.invoke(item)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SectionViewHolder(
            CellGridBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
