/*
 * Builds a store feature tile by inflating one of three layouts into itself, chosen by the design.
 * It then looks up the shared views by id, gives the container a white rounded background and
 * applies its layout params. Each of the three layouts must contain main_view, tv_title, tv_body
 * and tv_icon for the lookups to succeed. setItem fills the icon, title and body afterwards.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.app.cardial.R
import com.elmerio.models.HomePageModel
import com.elmerio.views.widgets.ElmerioIcons
import app.core.LayoutSize
import app.core.ViewUtils as CoreViewUtils
import app.drawable.DrawableFactory
import app.extensions.createLayoutParams
import app.extensions.dp
import ui.primaryTextColor

class StoreFeatureView(context: Context,
design: HomePageModel.StoreFeatureDesign?) : ConstraintLayout(context) {
    lateinit var mainView: ConstraintLayout
    lateinit var tvTitle: TextView
    lateinit var tvBody: TextView
    lateinit var tvIcon: ElmerioIcons
    internal fun setItem(features: HomePageModel.StoreFeatures?) {
        // A null features object leaves all three texts unchanged. A null icon sets the icon text
        // to null, while the titles are copied as they are.
        features?.also { feature ->
            tvIcon.text = feature.icon?.let { CoreViewUtils.iconText(it) }
            tvTitle.text = feature.mainTitle
            tvBody.text = feature.subTitle
        }
    }

    init {
        // The default is full width and wrapped height; only the wide design replaces it.
        var layoutParams =
            createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        var height: Int
        when (design) {
            HomePageModel.StoreFeatureDesign.small_icon -> {
                View.inflate(
                    context,
                    R.layout.cell_store_feature,
                    this
                )
            }

            HomePageModel.StoreFeatureDesign.center -> {
                View.inflate(
                    context,
                    R.layout.cell_store_feature_center,
                    this
                )
            }

            // Wide tiles get a fixed width of screen width divided by 3.25 and truncated, so 1080
            // px gives 332. That value is held in height and passed as widthPx.
            HomePageModel.StoreFeatureDesign.wide -> {
                height =
                    (CoreViewUtils.screenSize().width / 3.25).toInt()
                layoutParams = createLayoutParams(
                    height = LayoutSize.WRAP,
                    widthPx = height
                )
                View.inflate(
                    context,
                    R.layout.cell_store_feature_title,
                    this
                )
            }

            else -> {}
        }
        // These lookups must follow the inflation above, because the ids exist only inside the
        // inflated layout.
        mainView = findViewById(R.id.main_view)
        tvTitle = findViewById(R.id.tv_title)
        tvBody = findViewById(R.id.tv_body)
        tvIcon = findViewById(R.id.tv_icon)
        // This is a white gradient drawable with an 8dp radius, with its colour then set
        // explicitly to a white ColorStateList.
        val backgroundDrawable = run {
            val radius = dp(8f)
            val backgroundDrawableIn =
                DrawableFactory.createGradientDrawable(0, 0, Color.WHITE, radius)
            backgroundDrawableIn.setColor(ColorStateList.valueOf(Color.WHITE))
            backgroundDrawableIn
        }
        mainView.background = backgroundDrawable
        tvTitle.setTextColor(primaryTextColor())
        // The local layoutParams variable shadows the view property, so the setter is called by
        // name to apply whichever params the design chose.
        setLayoutParams(layoutParams)
    }
}
