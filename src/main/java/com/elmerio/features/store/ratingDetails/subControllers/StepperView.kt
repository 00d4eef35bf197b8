/*
 * Draws a three-step progress bar for rating an order: store, shipping, then products. Each step
 * has a label and a round point, and connector lines join the steps. setupSteps stores the
 * rating's flags and counts how many steps are enabled. Each call to updateStep then restyles
 * every point and label for the given step and may advance the running step counter. Because
 * updateStep reads the stored flags, setupSteps has to run before it for the counter to reflect
 * the real order.
 */
package com.elmerio.features.store.ratingDetails.subControllers

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.binding.ViewStepperBinding
import app.core.LayoutSize
import app.drawable.DrawableFactory
import app.rating.StepperStep
import app.ui.adapters.BaseCardView
import app.core.ViewUtils
import com.app.cardial.R
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import com.elmerio.views.widgets.ElmerioTextView

class StepperView(context: Context, attributeSet: AttributeSet) :
    BaseCardView(context, attributeSet, 9) {

    /**
     * Holds the step labels, read from the rating page map under the keys "store", "shipping" and
     * "products".
     */
    lateinit var languageWords: LanguageWords
    /**
     * Holds the last step passed to updateStep; it starts at RateStore.
     */
    internal var currentStep: StepperStep = StepperStep.RateStore
        private set
    /**
     * Stays a default instance until setupSteps replaces it; updateStep reads its enabled flags.
     */
    private var orderDetailsRating = OrderDetailsRating()
    /**
     * Is the 1-based position of the current step among the enabled steps. Only updateStep changes
     * it, and it only ever adds to it.
     */
    internal var currentStepNumber = 1
        private set
    /**
     * Stays at 3 until setupSteps recounts it; updateStep compares it with 3 when moving to the
     * product step.
     */
    internal var totalSteps = 3
        private set
    var binding: ViewStepperBinding

    init {
        binding = ViewStepperBinding.inflate(LayoutInflater.from(context), this, true)
        layoutParams = ViewUtils.createLayoutParams(LayoutSize.FILL, LayoutSize.WRAP)
        binding.tvFirstName.text =
            (languageWords.pages.rating as HashMap<*, *>).get("store") as CharSequence?
        binding.tvSecondName.text =
            (languageWords.pages.rating as HashMap<*, *>).get("shipping") as CharSequence?
        binding.tvThirdName.text =
            (languageWords.pages.rating as HashMap<*, *>).get("products") as CharSequence?
    }

    /** Takes the steps [rating] enables; the total counts store, shipping (with a company) and products. */
    fun setupSteps(rating: OrderDetailsRating) {
        orderDetailsRating = rating
        // Counts the true flags. For example, testimonials on, shipping on but with a null
        // company, and products on gives 2, because shipping without a company is not counted.
        totalSteps = listOf(
            rating.testimonialsEnabled,
            rating.shippingEnabled && rating.shipping?.company != null,
            rating.productsEnabled
        ).count { it }
    }

    /**
     * Adds to currentStepNumber rather than setting it, so the number depends on which steps were
     * shown before. Calling the same step twice can add twice.
     */
    fun updateStep(status: StepperStep) {
        currentStep = status
        when (status) {
            StepperStep.RateStore -> {
                // Marks the store step as current and the other two as pending; the lines and the
                // counter stay unchanged.
                styleStep(2, binding.tvFirstName, binding.firstPointView)
                styleStep(1, binding.tvSecondName, binding.secondPointView)
                styleStep(1, binding.tvThirdName, binding.thirdPointView)
            }
            StepperStep.RateShipping -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(2, binding.tvSecondName, binding.secondPointView)
                // Only this connector is colored here. No branch resets a line to another color,
                // so going back to RateStore leaves the lines primary.
                binding.testimonialLineView.setBackgroundColor(ViewUtils.getPrimaryColor())
                // Advances the counter past the store step only when that step is enabled.
                if (orderDetailsRating.testimonialsEnabled)
                    currentStepNumber += 1
            }
            StepperStep.RateProduct -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(3, binding.tvSecondName, binding.secondPointView)
                styleStep(2, binding.tvThirdName, binding.thirdPointView)
                binding.lineView.setBackgroundColor(ViewUtils.getPrimaryColor())
                binding.testimonialLineView.setBackgroundColor(ViewUtils.getPrimaryColor())
                // Covers a jump straight from the store step. With all three steps enabled and the
                // counter still at 1, this step and the next each add 1, giving 3. Coming from
                // RateShipping, the counter is already 2, so only the next step adds, again giving
                // 3.
                if (orderDetailsRating.testimonialsEnabled && currentStepNumber == 1 && totalSteps == 3) {
                    currentStepNumber += 1
                }
                // Adds 1 when any earlier step exists. With only products enabled, the counter
                // stays at 1.
                if (orderDetailsRating.shippingEnabled || orderDetailsRating.testimonialsEnabled) {
                    currentStepNumber += 1
                }
            }
            StepperStep.CompletedRating -> {
                styleStep(3, binding.tvFirstName, binding.firstPointView)
                styleStep(3, binding.tvSecondName, binding.secondPointView)
                styleStep(3, binding.tvThirdName, binding.thirdPointView)
                binding.lineView.setBackgroundColor(ViewUtils.getPrimaryColor())
                binding.testimonialLineView.setBackgroundColor(ViewUtils.getPrimaryColor())
            }
        }
    }

    // countType: 1 = pending step, 2 = current step, 3 = completed step
    fun styleStep(countType: Int, textView: TextView, pointView: View) {
        // Any countType other than 1, 2 or 3 leaves the views untouched.
        when (countType) {
            1 -> {
                textView.setTextColor(ViewUtils.getColorCompat(R.color.default_text_color, this))
                // A pending step gets the default text color and a 2dp light-border ring filled
                // with the lighter border color.
                pointView.background = createDrawerStepPoint(
                    ViewUtils.dpToPx(2.0f),
                    ViewUtils.getColorCompat(R.color.light_border, this),
                    ViewUtils.getColorCompat(R.color.lighter_border, this)
                )
            }
            2 -> {
                textView.setTextColor(ViewUtils.getPrimaryColor())
                // A current step shares the pending ring width but uses the primary color for its
                // text and ring.
                pointView.background =
                    createDrawerStepPoint(
                        ViewUtils.dpToPx(2.0f),
                        ViewUtils.getPrimaryColor(),
                        ViewUtils.getColorCompat(R.color.lighter_border, this)
                    )
            }
            3 -> {
                textView.setTextColor(ViewUtils.getPrimaryColor())
                // A completed step has no stroke, so the white stroke does not show, and is filled
                // with the primary color.
                pointView.background =
                    createDrawerStepPoint(
                        0,
                        Color.WHITE,
                        ViewUtils.getPrimaryColor()
                    )
            }
        }
    }

    /**
     * Builds a rounded drawable using a 180dp corner radius. A solidColor of 0 skips setColor, so
     * the fill stays as DrawableFactory made it.
     */
    private fun createDrawerStepPoint(strokeWidth: Int, strokeColor: Int, solidColor: Int): GradientDrawable {
        return DrawableFactory
            .create(0, strokeWidth = strokeWidth, strokeColor = strokeColor, cornersRadius = ViewUtils.dpToPxFloat(180.0f))
            .also { drawable -> if (solidColor != 0) drawable.setColor(ColorStateList.valueOf(solidColor)) }
    }

}
