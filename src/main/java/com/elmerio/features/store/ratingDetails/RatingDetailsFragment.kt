/*
 * Runs one order's rating flow as a MotionLayout screen with a stepper that moves from store to
 * shipping to products to a thank-you view. onFirstViewCreated sets up the list, web view and
 * rating bars once, then starts the fetch. Results come back through onAction. RatingLoadedAction
 * binds the rating object, fills the products list and calls updateRatingState, which picks the
 * next step from the feedback fields that are still null and animates to it. The send button
 * passes that same bound object to the ViewModel, which marks the step as rated on success, so
 * RatingSuccessAction can call updateRatingState again to advance.
 */
package com.elmerio.features.store.ratingDetails

import app.actions.AdsAction
import app.actions.ApplicationErrorState
import app.actions.LoadingAction
import adapters.RatingProductsAdapter
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import com.app.cardial.R
import com.iarcuschin.simpleratingbar.SimpleRatingBar
import com.elmerio.models.LanguageWords
import com.elmerio.models.OrderDetailsRating
import dagger.hilt.android.AndroidEntryPoint
import databinding.RatingDetailsBinding
import app.decoration.SpacingItemDecoration
import app.core.DescriptionStyle
import javax.inject.Inject
import app.messages.MessageType
import app.messages.showMessage
import androidx.navigation.fragment.NavHostFragment
import app.prefs.LanguagePreferences
import ratingdetails.RatingErrorAction
import ratingdetails.RatingLoadedAction
import ratingdetails.RatingSuccessAction
import app.rating.StepperStep
import app.core.ViewUtils
import webviews.ContentWebViewClient

@AndroidEntryPoint
class RatingDetailsFragment :
    Hilt_RatingDetailsFragment<RatingDetailsBinding, RatingDetailsViewModel>() {

    @Inject
    lateinit var languageWords: LanguageWords

    @Inject
    lateinit var languageShared: LanguagePreferences

    override val viewModel: RatingDetailsViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments on first access, and requireArguments throws if the
     * fragment has no arguments bundle. The same value is passed both to the fetch and to
     * sendRating.
     */
    val pollInterval: Long by lazy {
        requireArguments().getLong("pollInterval")
    }

    private val productsAdapter: RatingProductsAdapter = RatingProductsAdapter()

    override fun createViewModel() = viewModel

    override fun onFirstViewCreated() {
        // Set up only once, while the products list has no decorations yet
        if (binding?.rvProducts?.itemDecorationCount == 0) {
            binding?.rvProducts?.run {
                // Applies the same 8dp spacing on all four sides, plus a vertical divider drawn
                // with the settings line drawable.
                val divider = ViewUtils.dpToPx(8f)
                this.addItemDecoration(SpacingItemDecoration(divider, divider, divider, divider))
                val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply {
                    // The non-null assertion throws if the drawable resource cannot be loaded.
                    setDrawable(ContextCompat.getDrawable(context, R.drawable.line_divider_settings)!!)
                }
                this.addItemDecoration(itemDecoration)
                adapter = productsAdapter
            }
            binding?.webviewRatingThankMessage?.run {
                setBackgroundColor(Color.TRANSPARENT)
                webViewClient = ContentWebViewClient(this, 2)
            }
            binding?.run {
                // A null rtl flag is treated as left-to-right.
                if (languageShared.getLanguage().rtl == true) {
                    shippingRatingView.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                    storeRatingView.ratingBar.setGravity(SimpleRatingBar.Gravity.Right)
                } else {
                    shippingRatingView.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                    storeRatingView.ratingBar.setGravity(SimpleRatingBar.Gravity.Left)
                }
                // Both listeners write into the rating bound to the layout, truncating the float
                // value, so 3.5 stars becomes 3. Nothing is stored until a rating has been loaded
                // and bound. The send button later submits this same object.
                storeRatingView.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                    rating?.ratingStore?.rate = value.toInt()
                }
                shippingRatingView.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
                    rating?.ratingShipping?.rate = value.toInt()
                }
            }
            // The store step and view are shown before any data arrives, so the first transition
            // in updateRatingState starts from the store state.
            binding?.stepperView?.updateStep(StepperStep.RateStore)
            animateToState(R.id.show_store_view)
            viewModel.fetchOrderRating(pollInterval)
            binding?.run {
                // Pull-to-refresh repeats the fetch, and the spinner is driven by LoadingAction in
                // onAction.
                swipeRefresh.setOnRefreshListener { viewModel.fetchOrderRating(pollInterval) }
                btnSend.setOnClickListener {
                    // Does nothing until a rating is bound. The stepper's current step decides
                    // which part of the rating is sent.
                    rating?.let { viewModel.sendRating(pollInterval, it, stepperView.currentStep) }
                }
            }
        }
    }

    /**
     * Builds a transition from whatever state the MotionLayout is in now to the target id, then
     * plays it over 500 ms. It is a no-op when the binding is gone.
     */
    fun animateToState(id: Int) {
        binding?.motionLayout?.let { transitionLayout ->
            transitionLayout.setTransition(transitionLayout.currentState, id)
            transitionLayout.setTransitionDuration(500)
            transitionLayout.transitionToEnd()
        }
    }

    override fun onAction(action: AdsAction) {
        if (action is LoadingAction) {
            binding?.swipeRefresh?.isRefreshing = action.isLoading
        } else if (action is ApplicationErrorState) {
            // Errors are not shown here; they are re-wrapped and handled by the host activity.
            sendActionToActivity(ApplicationErrorState(action.error))
        } else if (action is RatingLoadedAction) {
            val rating = action.rating

            binding?.stepperView?.setupSteps(rating)
            binding?.rating = rating
            // A null product list is shown as empty.
            productsAdapter.fillProducts(rating.products ?: arrayListOf(), languageWords, languageShared.getLanguage().rtl)
            binding?.webviewRatingThankMessage?.run {
                ViewUtils.loadHtml(this, rating.thanksMessage, DescriptionStyle.Rating, languageShared.getLanguage().rtl)
            }
            updateRatingState(rating)
        } else if (action is RatingErrorAction) {
            // In the shown ViewModel this action comes only from a failed fetch, so the user gets
            // a message and the screen is left.
            showMessage(requireContext(), action.message, MessageType.DANGER)
            NavHostFragment.findNavController(this).popBackStack()
        } else if (action is RatingSuccessAction) {
            showMessage(requireContext(), action.message, MessageType.SUCCESS)
            // The bound rating is the object the ViewModel changed on success. Its feedback for
            // the sent step is now non-null, so updateRatingState moves past that step.
            binding?.rating?.let { updateRatingState(it) }
        }
    }

    fun updateRatingState(rating: OrderDetailsRating) {
        // Steps are tried in order: store, then shipping, then products, then completed. Shipping
        // counts only when a company is set, and products only while the adapter has no first
        // product. For example, with testimonials enabled, a store feedback of "" and a company
        // with null shipping feedback, the result is RateShipping.
        val nextStep: StepperStep = if (rating.testimonialsEnabled && rating.store?.feedback == null) {
                StepperStep.RateStore
            } else {
                when {
                    rating.shippingEnabled && rating.shipping?.company != null && rating.shipping?.feedback == null -> StepperStep.RateShipping
                    rating.productsEnabled && productsAdapter.firstProduct() == null -> StepperStep.RateProduct
                    else -> StepperStep.CompletedRating
                }
            }

        // These flags tell whether a shipping step or a products step exists. The title texts
        // below name the step that comes after nextStep.
        val isSubmitButtonEnabled = rating.shippingEnabled && rating.shipping?.company != null
        val isStoreRatingEnabled = rating.productsEnabled

        val ratingWords = languageWords.pages.rating
        binding?.run {
            when (nextStep) {
                // When nothing follows the current step, the title says to send the ratings and
                // the button icon becomes the send icon.
                StepperStep.RateStore -> when {
                    isSubmitButtonEnabled -> {
                        txtTitle.text = "${ratingWords["rate"]} ${ratingWords["shipping"]}"
                        // The error text's ":chars" placeholder is replaced with 4 to state the
                        // minimum length.
                        storeRatingView.txtMessage.text = "${ratingWords["write_store_rate"]} ${
                            this@RatingDetailsFragment.languageWords.common.errors["not_less_than_chars"]?.replace(":chars", "4")
                        }"
                    }

                    isStoreRatingEnabled -> {
                        txtTitle.text = "${ratingWords["rate"]} ${ratingWords["products"]}"
                        storeRatingView.txtMessage.text = "${ratingWords["write_store_rate"]} ${
                            this@RatingDetailsFragment.languageWords.common.errors["not_less_than_chars"]?.replace(":chars", "4")
                        }"
                    }

                    else -> {
                        txtTitle.text = ratingWords["send_ratings"]
                        btnImage.setImageResource(R.drawable.ic_send)
                    }
                }

                StepperStep.RateShipping -> {
                    if (isStoreRatingEnabled) {
                        txtTitle.text = "${ratingWords["rate"]} ${ratingWords["products"]}"
                        shippingRatingView.txtMessage.text = "${ratingWords["write_shipping_rate"]} ${
                            this@RatingDetailsFragment.languageWords.common.errors["not_less_than_chars"]?.replace(":chars", "4")
                        }"
                    } else {
                        txtTitle.text = ratingWords["send_ratings"]
                        btnImage.setImageResource(R.drawable.ic_send)
                    }
                }

                StepperStep.RateProduct -> {
                    txtTitle.text = ratingWords["send_ratings"]
                    btnImage.setImageResource(R.drawable.ic_send)
                    storeRatingView.txtMessage.text = "TEST5"
                }

                else -> {}
            }
        }

        binding?.run {
            // The button is hidden once every step is done.
            btnSend.visibility = if (nextStep == StepperStep.CompletedRating) View.INVISIBLE else View.VISIBLE
            stepperView.run {
                when (nextStep) {
                    StepperStep.RateShipping -> {
                        animateToState(R.id.animation_store_to_shipping)
                        updateStep(StepperStep.RateShipping)
                    }

                    StepperStep.RateProduct -> {
                        // Either come from the store step or from the shipping step
                        when (currentStep) {
                            StepperStep.RateStore -> {
                                animateToState(R.id.animation_store_to_product)
                            }

                            else -> animateToState(R.id.animation_shipping_to_product)
                        }
                        updateStep(StepperStep.RateProduct)
                    }

                    StepperStep.CompletedRating -> {
                        when (currentStep) {
                            StepperStep.RateStore -> {
                                animateToState(R.id.animation_store_to_thank_view)
                            }

                            StepperStep.RateShipping -> {
                                animateToState(R.id.animation_shipping_to_thank_view)
                            }

                            else -> {
                                // Chooses between the two product-to-thank-you transitions
                                // depending on whether a shipping step with a company was part of
                                // the flow.
                                if (isSubmitButtonEnabled && rating.shippingEnabled) {
                                    animateToState(R.id.animation_product_to_thank_view)
                                } else {
                                    animateToState(R.id.animation_product_to_thank_view_without_shopping_company)
                                }
                            }
                        }
                        updateStep(StepperStep.CompletedRating)
                        btnSend.visibility = View.INVISIBLE
                    }

                    else -> {}
                }
                // Reads the stepper's counters after updateStep, giving for example "2 / 3".
                textRatingNumber.text = "$currentStepNumber / $totalSteps"
            }
        }
    }

    /**
     * The layout receives the language words for its binding expressions, and the fragment as
     * lifecycle owner so that bound values refresh with the view lifecycle.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): RatingDetailsBinding =
        RatingDetailsBinding.inflate(inflater, container, false).apply {
            languageWords = this@RatingDetailsFragment.languageWords
            lifecycleOwner = this@RatingDetailsFragment
        }
}
