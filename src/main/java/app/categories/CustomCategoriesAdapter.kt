/*
 * Builds a list of category rows and draws each one with a layout chosen by its type: a fixed
 * banner, a brands strip with a nested list, a grid with a nested cell list, or a picture with a
 * title. The view type is the type's ordinal, and creation and binding must decode it the same
 * way. One click listener is shared: each bind copies it into the holder and, for brands and
 * grids, into the nested adapter. Row taps pass the category and nested taps pass a cell's
 * settings.
 */
package app.categories

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.binding.CustomCategoryGridBinding
import app.binding.CustomCategoryTextAndPictureBinding
import app.binding.SectionFamousBrandsBinding
import app.binding.SectionFixedBannerBinding
import app.holders2.BannerCategoryHolder
import app.holders2.GridCategoryHolder
import app.holders2.ImageCategoryHolder
import app.holders2.SectionHolder
import com.app.cardial.R
import com.elmerio.models.CustomCategoriesModel
import app.extensions.dpFloat as dp
import app.extensions.load
import localization.translate

class CustomCategoriesAdapter :
    ListAdapter<CustomCategoriesModel.CustomCategory, RecyclerView.ViewHolder>(
        CustomCategoryDiffCallback
    ) {

    /**
     * Receives either a row's CustomCategory or a nested cell's CategorySettings; holders copy it
     * at bind time, so a new value reaches a row only once that row is rebound.
     */
    var onItemClickListener: ((Any?) -> Unit?)? = null

    /**
     * Read on each TextAndPicture bind for the frame shape, given to banner and grid holders when
     * they are created, and copied into GridSettingsDiffCallback on each grid bind.
     */
    var categoriesDesign = CustomCategoriesModel.CategoriesDesign()

    /** Only category rows reach [listener]; brand and grid-cell clicks carry their settings. */
    @JvmName("setOnCategoryClickListener")
    fun setOnItemClickListener(listener: (CustomCategoriesModel.CustomCategory) -> Unit) {
        // Replaces whatever was assigned to onItemClickListener directly.
        onItemClickListener = { (it as? CustomCategoriesModel.CustomCategory)?.let(listener) }
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the type's ordinal; with no type -1 is used, which bind and create
        // treat as having no type.
        return getItem(position).type?.ordinal ?: -1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Decodes the view type back to a Type; the -1 given to a row without a type lands in the
        // empty branch and binds nothing.
        when (CustomCategoriesModel.Type.values().getOrNull(getItemViewType(position))) {
            CustomCategoriesModel.Type.FixedBanner -> {
                // The as? cast makes a holder of another class skip this branch without an
                // exception.
                val fixedBannerViewHolder = holder as? BannerCategoryHolder
                fixedBannerViewHolder?.apply {
                    clickListener = onItemClickListener
                    binding.ivBanner.apply {
                        load(item.settings?.image)
                        setOnClickListener {
                            clickListener?.invoke(item)
                        }
                    }
                }
            }
            CustomCategoriesModel.Type.FamousBrands -> {
                val famousBrandsHolder = holder as? SectionHolder
                famousBrandsHolder?.apply {
                    clickListener = onItemClickListener
                    binding.tvTitle.text = languageWords.translate("famous_brands") as CharSequence?
                    adapter.apply {
                        onBrandClickListener = clickListener
                        // A missing brand list submits an empty one, which clears the brands a
                        // recycled holder showed.
                        submitList(item.settings?.brands ?: ArrayList())
                    }
                }
            }
            CustomCategoriesModel.Type.Grid -> {
                val gridHolder = holder as? GridCategoryHolder
                gridHolder?.apply {
                    clickListener = onItemClickListener
                    // Every bind, including one caused by a diff, resets the row's opened flag to
                    // false.
                    item.opened = false
                    adapter.apply {
                        // Hands the shared listener to the nested cell adapter, whose taps pass a
                        // cell's settings.
                        onItemClickListener = clickListener
                        // Must run before the nested adapter binds cells, because they read the
                        // design from this shared object; every grid row writes the same object.
                        GridSettingsDiffCallback.categoriesDesign = categoriesDesign
                    }
                    binding.apply {
                        tvTitle.text = item.settings?.title ?: ""
                        ivArrow.visibility =
                            if (item.settings?.collapsible == true) View.VISIBLE else View.GONE
                        // A collapsible grid binds with no cells and the ic_arrow icon; a fixed
                        // grid shows all its items with the arrow hidden, so the ic_arrow_up icon
                        // set for it is never seen.
                        if (item.settings?.collapsible == true) {
                            ivArrow.setImageResource(R.drawable.ic_arrow)
                            adapter.submitList(ArrayList())
                        } else {
                            adapter.submitList(item.settings?.items ?: ArrayList())
                            ivArrow.setImageResource(R.drawable.ic_arrow_up)
                        }
                        // A title tap only passes the whole category to the listener; this adapter
                        // changes nothing on the tap itself.
                        tvTitle.setOnClickListener {
                            clickListener?.invoke(item)
                        }
                    }
                }
            }
            CustomCategoriesModel.Type.TextAndPicture -> {
                val imageCatHolder = holder as? ImageCategoryHolder
                imageCatHolder?.apply {
                    this.clickListener = onItemClickListener
                    val b = categoriesDesign
                    binding.apply {
                        // A null or empty image hides the card and leaves its radius untouched.
                        if (!item.settings?.image.isNullOrEmpty()) {
                            ivPicture.load(item.settings?.image)
                            cardView.visibility = View.VISIBLE
                            // Sharp gives 0, rounded 8dp and round 250dp; any other frame type,
                            // including null, keeps the radius a recycled card last had.
                            when (b.selectedTextImageFrameEdges) {
                                CustomCategoriesModel.FrameType.sharp -> cardView.radius = 0f
                                CustomCategoriesModel.FrameType.rounded -> cardView.radius = 8f.dp
                                CustomCategoriesModel.FrameType.round -> cardView.radius = 250f.dp
                                else -> {}
                            }
                        } else {
                            cardView.visibility = View.GONE
                        }
                        tvTitle.text = item.settings?.title ?: ""
                        root.setOnClickListener {
                            clickListener?.invoke(item)
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Must map view types exactly as bind does; an ordinal outside Type.values() gets an empty holder.
        return when (CustomCategoriesModel.Type.values().getOrNull(viewType)) {
            CustomCategoriesModel.Type.FixedBanner -> {
                val binding = SectionFixedBannerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                // Banner and grid holders get the design object current at creation; assigning a
                // new object to categoriesDesign later does not change the one they were given.
                BannerCategoryHolder(binding, categoriesDesign)
            }
            CustomCategoriesModel.Type.FamousBrands -> {
                val binding = SectionFamousBrandsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SectionHolder(binding)
            }
            CustomCategoriesModel.Type.Grid -> {
                val binding = CustomCategoryGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                GridCategoryHolder(binding, categoriesDesign)
            }
            CustomCategoriesModel.Type.TextAndPicture -> {
                val binding = CustomCategoryTextAndPictureBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ImageCategoryHolder(binding)
            }
            else -> object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
    }

}
