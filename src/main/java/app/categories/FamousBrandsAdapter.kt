/*
 * Shows brand settings as image cells and passes the tapped brand's settings to
 * onBrandClickListener. CustomCategoriesAdapter sets that listener and submits the brand list each
 * time it binds a FamousBrands row.
 */
package app.categories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.CellFamousBrandBinding
import categories.ItemViewHolder
import com.elmerio.models.CustomCategoriesModel
import app.extensions.load

class FamousBrandsAdapter :
    ListAdapter<CustomCategoriesModel.CategorySettings, RecyclerView.ViewHolder>(
        CategorySettingsDiffCallback
    ) {

    var onBrandClickListener: ((Any?) -> Unit?)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).apply {
            // The listener is copied into the holder on each bind, so a listener replaced later
            // reaches a cell only after that cell is rebound.
            getItem(position)?.let { brand ->
                onClick = onBrandClickListener
                binding.ivBrand.load(brand.image)
                binding.cellLayout.setOnClickListener {
                    onClick?.invoke(brand)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ItemViewHolder(
            CellFamousBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

}
