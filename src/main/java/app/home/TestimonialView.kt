/*
 * Builds a home-page testimonial card 90% of the screen width. The design passed at construction
 * picks its layout, and setData fills it with one customer review. The init block inflates the
 * layout, finds the child views, styles the quotation images for that design, and aligns the stars
 * by the text direction of the injected currentLang, which it reads during construction. setData
 * writes text, avatar and rating only into the views found there.
 */
package app.home

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import app.core.LayoutSize
import app.core.screenWidth
import app.drawable.DrawableFactory
import app.prefs.LanguagePreferences
import app.ui.adapters.BaseCardView
import app.extensions.dpFloat as dp
import app.views.loadRadius
import app.views.newWrapLP
import app.extensions.primaryColor
import app.views.toRoundedInt
import com.app.cardial.R
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.HomePageModel
import com.elmerio.views.widgets.ElmerioTextView
import com.iarcuschin.simpleratingbar.SimpleRatingBar.Gravity
import javax.inject.Inject

class TestimonialView(
    context: Context,
    design: HomePageModel.TestimonialDesign?
) : BaseCardView(context, 13) {

    @Inject
    lateinit var currentLang: LanguagePreferences

    private lateinit var starsContainer: SimpleRatingBar
    private var ivQuotation: AppCompatImageView? = null
    private lateinit var tvUsername: ElmerioTextView
    private lateinit var tvCity: ElmerioTextView
    private lateinit var tvMessage: ElmerioTextView
    private var ivFirstQuotation: AppCompatImageView? = null
    private var ivSecondQuotation: AppCompatImageView? = null

    init {
        when (design) {
            // Each design inflates its own layout file, and design_2 uses the layout without
            // quotation images.
            HomePageModel.TestimonialDesign.design_1 -> inflate(
                context,
                R.layout.cell_testimonial,
                this
            )

            HomePageModel.TestimonialDesign.simple -> inflate(
                context,
                R.layout.cell_testimonial_simple,
                this
            )

            HomePageModel.TestimonialDesign.design_2 -> inflate(
                context,
                R.layout.cell_testimonial_no_quotations,
                this
            )

            else -> {}
        }
        // The card takes the screen width minus 10%
        val screenWidth = screenWidth().first
        // Example: on a 1080 px wide screen the card is 1080 − 108 = 972 px wide.
        val newWidth = (screenWidth - (screenWidth * 0.1).toFloat()).toRoundedInt()
        layoutParams = newWrapLP(layoutSize = LayoutSize.WRAP, width = newWidth)

        // The quotation views are nullable, so a layout without those ids leaves them null and the
        // safe calls below skip them.
        starsContainer = findViewById(R.id.stars_container)
        ivQuotation = findViewById(R.id.iv_quotation)
        tvUsername = findViewById(R.id.tv_username)
        tvCity = findViewById(R.id.tv_city)
        tvMessage = findViewById(R.id.tv_message)

        ivFirstQuotation = findViewById(R.id.iv_first_quotation)
        ivSecondQuotation = findViewById(R.id.iv_second_quotation)

        // Designs other than simple show one quotation badge filled with the primary colour, while
        // simple shows the paired first and second quotation images instead.
        if (design != HomePageModel.TestimonialDesign.simple) {
            ivQuotation?.visibility = VISIBLE
            ivQuotation?.apply {
                val radius = 8f.dp()
                val bgColor = primaryColor()
                val ivQuotationBackground = DrawableFactory.createShape(0, 0, Color.WHITE, radius)
                // A primary colour of 0 keeps the white fill the shape was created with.
                if (bgColor != 0) {
                    ivQuotationBackground.color = ColorStateList.valueOf(bgColor)
                }
                this.background = ivQuotationBackground
            }

        } else {
            ivFirstQuotation?.visibility = VISIBLE
            ivSecondQuotation?.visibility = VISIBLE
        }
        // Right-to-left languages align the stars to the right, and a null rtl flag counts as
        // left-to-right.
        if (currentLang.language.rtl == true) {
            starsContainer.gravity = Gravity.Right
        } else {
            starsContainer.gravity = Gravity.Left
        }
    }

    /**
     * A missing message, city or name becomes empty text, and the username view is set to GONE
     * when the name is null or empty, so it takes no space.
     */
    internal fun setData(item: HomePageModel.Testimonial) {
        tvMessage.text = item.message ?: ""
        tvCity.text = item.customer?.city ?: ""
        tvUsername.text = item.customer?.name ?: ""
        tvUsername.visibility =
            if (item.customer?.name.isNullOrEmpty()) GONE else VISIBLE
        item.customer?.avatar.let { avatar ->
            findViewById<ImageView>(R.id.iv_avatar).loadRadius(avatar)
        }
        // A testimonial without a rating shows one star.
        starsContainer.rating = (item.rating ?: 1).toFloat()
    }
}
