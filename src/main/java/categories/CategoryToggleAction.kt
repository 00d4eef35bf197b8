/*
 * Handles a tap on a category row and picks one of three paths. A category with no sub-items,
 * whether null or empty, goes to the holder's category callback. A row with sub-items whose
 * `expandable` flag is false opens or shuts its nested list with a height animation. Any other row
 * goes to the sub-category callback. The toggle flips the category's shared isOpen flag, which
 * CategoryViewHolder.setData reads again on rebind to choose the arrow and the list visibility, so
 * both places must agree on what isOpen means.
 */
package categories

import android.view.View
import com.app.cardial.R
import com.elmerio.models.StoreCategory
import kotlin.jvm.internal.Lambda
import app.core.ViewUtils

class CategoryToggleAction(
    private val category: StoreCategory,
    private val holder: CategoryViewHolder,
    private val expandable: Boolean,
    private val animateBackground: Boolean
) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(p0: View) {
        if (category.items.isNullOrEmpty()) {
            // The callback is nullable, so the tap does nothing until the holder has one assigned.
            holder.onCategoryClick?.invoke(category)
        } else if (!expandable) {
            // Expand or collapse the sub-category list with an animation
            holder.binding.apply {
                if (category.isOpen) {
                    ivIcon.setImageResource(R.drawable.ic_arrow)
                    category.isOpen = !category.isOpen

                    // Collapse shrinks from the list's current measured height to zero, and the
                    // duration is that height in dp used as milliseconds: 300 px at density 2
                    // gives 150 ms.
                    val animate = ExpandCollapseAnimation(rvSubCategory, rvSubCategory.measuredHeight, ExpandCollapseAnimation.collapse)
                    animate.duration = (rvSubCategory.measuredHeight / rvSubCategory.context.resources.displayMetrics.density).toLong()
                    rvSubCategory.startAnimation(animate)

                    // The background goes back to white only when animateBackground is false,
                    // while expanding always sets the highlight colour below.
                    if (!animateBackground)
                        root.setBackgroundColor(ViewUtils.getColor(R.color.white, root))

                } else {
                    ivIcon.setImageResource(R.drawable.ic_arrow_down)
                    category.isOpen = !category.isOpen

                    (rvSubCategory.parent as View).width.apply {
                        // The list is measured at the parent's exact width with an unspecified
                        // height, which gives the full content height before the list is shown.
                        rvSubCategory.measure(View.MeasureSpec.makeMeasureSpec(this, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    }
                    val targetHeight = rvSubCategory.measuredHeight

                    // The list starts at 1 px and becomes visible, so the expand animation grows
                    // it from almost nothing up to targetHeight.
                    rvSubCategory.layoutParams.height = 1
                    rvSubCategory.visibility = View.VISIBLE
                    val animation = ExpandCollapseAnimation(rvSubCategory, targetHeight, ExpandCollapseAnimation.expand)
                    // This still holds the value from the measure call above, equal to
                    // targetHeight, so expanding and collapsing get the same duration formula.
                    val measuredHeight = rvSubCategory.measuredHeight
                    animation.duration = (measuredHeight / rvSubCategory.context.resources.displayMetrics.density).toLong()
                    rvSubCategory.startAnimation(animation)

                    root.setBackgroundColor(ViewUtils.getColor(R.color.lighter_border, root))
                }
            }
        } else {
            holder.onSubCategoryClick?.invoke(category)
        }
    }
}
