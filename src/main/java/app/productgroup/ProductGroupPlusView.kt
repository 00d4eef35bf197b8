/*
 * Builds the plus card of a product group by inflating its layout into itself. For the large image
 * style it recentres the plus label vertically and uses the tall height, otherwise the short one,
 * the same dimension resources the product cells use. Width is left to wrap its content.
 */
package app.productgroup

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import app.binding.ProductGroupPlusBinding
import com.app.cardial.R
import com.elmerio.models.appArchitecture.ComponentsStyle
import app.core.AppThemeConfig
import app.core.LayoutSize
import app.core.ViewUtils
import app.ui.adapters.BaseCardView

class ProductGroupPlusView(context: Context) : BaseCardView(context, 6) {

    init {
        ProductGroupPlusBinding.inflate(LayoutInflater.from(context), this, true)
        val heightRes: Int
        if (AppThemeConfig.productCellStyle.imageSize == ComponentsStyle.ProductCellImageSize.large) {
            // Center the plus label vertically for tall cells
            val mainView = findViewById<ConstraintLayout>(R.id.main_view)
            val constraintSet = ConstraintSet()
            // The constraints are cloned from the inflated layout, edited, then applied back, so
            // the inflate above must come first for main_view to exist.
            constraintSet.clone(mainView)
            constraintSet.getConstraint(R.id.tv_plus).layout.verticalBias = 0.5f
            constraintSet.applyTo(mainView)
            heightRes = R.dimen.long_height_product_group_cell
        } else {
            heightRes = R.dimen.short_height_product_group_cell
        }
        layoutParams = ViewUtils.newLayoutParams(
            LayoutSize.WRAP,
            height = resources.getDimension(heightRes).toInt()
        )
    }
}
