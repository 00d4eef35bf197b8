/*
 * Binds home-page photo items as either square tiles or circles, chosen for the whole list by
 * squareImagesDesign. The circle design gives view type 1 and CircleImagesViewHolder, and any
 * other design gives type 0 and SquareImagesViewHolder. onCreateViewHolder and onBindViewHolder
 * both map the type through SectionTypeMapper before branching, so the two must agree. Square
 * tiles may show a title with a drawn background pinned by constraints, while circles only toggle
 * the title text. Clicks report the item position to clickListener.
 */
package ui

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elmerio.models.HomePageModel
import app.core.ViewUtils
import app.binding.SquarePhotosBinding
import app.binding.SquarePhotosCircleBinding
import app.drawable.DrawableFactory
import app.core.ViewUtils as ViewHelpers
import home.CircleImagesViewHolder
import app.home.SquareImagesViewHolder
import app.common.SectionTypeMapper

class SquareImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items: ArrayList<HomePageModel.PhotoItem> = ArrayList()

    var squareImagesDesign: HomePageModel.SquareImagesDesign = HomePageModel.SquareImagesDesign.title_up

    /**
     * imageDimensionDesign and countDesign reach only square holders, and only when a holder is
     * created, so later changes leave existing holders as they were.
     */
    var imageDimensionDesign: HomePageModel.ImageDimensionDesign = HomePageModel.ImageDimensionDesign.horizontal

    var countDesign: HomePageModel.CountSquareImagesDesign = HomePageModel.CountSquareImagesDesign.double_

    var clickListener: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemId(position: Int): Long {
        // Ids equal positions, so an item that moves within the list takes a new id.
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, so one list never mixes squares and circles.
        return if (squareImagesDesign == HomePageModel.SquareImagesDesign.circle) 1 else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The branch comes from the current design rather than from the holder's own type. Each
        // branch binds only a holder of its own class, so a holder of the other class is left
        // unbound.
        when (SectionTypeMapper.ordinal(SectionTypeMapper.values(2)[getItemViewType(position)])) {
            0 -> {
                val item: HomePageModel.PhotoItem? = items[position]
                if (holder is SquareImagesViewHolder) {
                    val squareImagesDesign = squareImagesDesign
                    val binding = holder.binding
                    if (item != null) {
                        val image = item.image
                        if (image != null) {
                            ViewHelpers.loadImage(binding.rounderImage, image, null, 6)
                        }
                        val label = item.link?.label
                        // Example: a label of "Sale" with title_down shows the title, while an
                        // empty label, or any label with title_none, hides it.
                        val hideText: Boolean = label.isNullOrEmpty() || squareImagesDesign == HomePageModel.SquareImagesDesign.title_none
                        if (hideText) {
                            binding.tvTitle.visibility = View.GONE
                        } else {
                            val radius = ViewHelpers.dpToPx(8.0f)
                            // A fresh drawable is built on each bind, so corner radii from an
                            // earlier design never carry over to a recycled title.
                            val drawable: GradientDrawable = DrawableFactory.create(0, 0, -1, 0.0f)
                            drawable.setColor(ColorStateList.valueOf(-1))
                            // Round the corners on the side where the title sits and pin it there
                            when (squareImagesDesign) {
                                HomePageModel.SquareImagesDesign.title_down -> {
                                    drawable.cornerRadii = ViewHelpers.cornerRadii(0.0f, 0.0f, radius, radius)
                                    val layout: ConstraintLayout = binding.mainView
                                    ViewHelpers.connectConstraint(layout, binding.anchorView.id, binding.mainView.id, 4, 4)
                                }
                                HomePageModel.SquareImagesDesign.title_up -> {
                                    drawable.cornerRadii = ViewHelpers.cornerRadii(radius, radius, 0.0f, 0.0f)
                                    val layout: ConstraintLayout = binding.mainView
                                    ViewHelpers.connectConstraint(layout, binding.anchorView.id, binding.mainView.id, 3, 3)
                                }
                                HomePageModel.SquareImagesDesign.title_none -> {
                                    binding.tvTitle.visibility = View.GONE
                                }
                                else -> {}
                            }
                            binding.tvTitle.background = drawable
                            val layout: ConstraintLayout = binding.mainView
                            val view = binding.tvTitle
                            // These two calls run for every visible title whatever the design,
                            // after the design-specific constraint above.
                            ViewHelpers.connectConstraint(layout, view.id, layout.id, 7, 7)
                            ViewHelpers.connectConstraint(layout, view.id, layout.id, 6, 6)
                            // Visibility is set again here because a recycled holder may have had
                            // its title hidden for an earlier item.
                            view.visibility = View.VISIBLE
                            view.text = item.link?.label
                        }
                    }
                    // The click listener is attached even when the item is null, so a click still
                    // reports this position.
                    ViewUtils.setClickListener(binding.root, SquareImageClickListener(this, position, 0))
                }
            }
            1 -> {
                val item: HomePageModel.PhotoItem? = items[position]
                if (holder is CircleImagesViewHolder) {
                    val squareImagesDesign = squareImagesDesign
                    val binding = holder.binding
                    if (item != null) {
                        val image = item.image
                        if (image != null) {
                            ViewHelpers.loadImage(binding.rounderImage, image, null, 6)
                        }
                        val label = item.link?.label
                        val hideText: Boolean = label.isNullOrEmpty() || squareImagesDesign == HomePageModel.SquareImagesDesign.title_none
                        if (hideText) {
                            binding.tvTitle.visibility = View.GONE
                        } else {
                            // Circles get no background or constraint changes, and only visibility
                            // and text vary per item. VISIBLE is set again to undo a hide from a
                            // previous bind.
                            binding.tvTitle.visibility = View.VISIBLE
                            binding.tvTitle.text = item.link?.label
                        }
                    }
                    ViewUtils.setClickListener(binding.root, SquareImageClickListener(this, position, 1))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is used as an index into SectionTypeMapper.values(2), and that entry's ordinal
        // picks the branch. Any ordinal other than 0 or 1 throws NoWhenBranchMatchedException.
        when (SectionTypeMapper.ordinal(SectionTypeMapper.values(2)[viewType])) {
            0 -> {
                // Inflated with attachToParent set to false, since RecyclerView attaches the
                // holder's view itself.
                val binding = SquarePhotosBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                val result = SquareImagesViewHolder(binding, imageDimensionDesign, countDesign)
                return result
            }
            1 -> {
                val binding = SquarePhotosCircleBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return CircleImagesViewHolder(binding)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
